/*
 * Maps this app's ten data-binding layouts to their generated binding classes and back. A static
 * table turns a resource layout id into an internal code from 1 to 10. getDataBinder switches on
 * that code and checks the root view's tag before it builds the binding. getLayoutId goes the
 * other way, from a tag string to a resource id, and convertBrIdToString names binding variables
 * from BR. collectDependencies adds the library's base-adapter mapper, so ids this class answers
 * with null or 0 can be tried there.
 */
package com.jalretor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalretor.databinding.ActSwitchLoginBindingImpl;
import com.jalretor.databinding.DashboardBindingImpl;
import com.jalretor.databinding.FragFeedbackBindingImpl;
import com.jalretor.databinding.FragHomeBindingImpl;
import com.jalretor.databinding.FragReproductionBindingImpl;
import com.jalretor.databinding.OpenPdfBindingImpl;
import com.jalretor.databinding.SchoolRegisterBindingImpl;
import com.jalretor.databinding.StudentLoginBindingImpl;
import com.jalretor.databinding.StudentProfileBindingImpl;
import com.jalretor.databinding.SubjectItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean "not
     * one of this app's layouts".
     */
    private static final int LAYOUT_ACTSWITCHLOGIN = 1;
    private static final int LAYOUT_DASHBOARD = 2;
    private static final int LAYOUT_FRAGFEEDBACK = 3;
    private static final int LAYOUT_FRAGHOME = 4;
    private static final int LAYOUT_FRAGREPRODUCTION = 5;
    private static final int LAYOUT_OPENPDF = 6;
    private static final int LAYOUT_SCHOOLREGISTER = 7;
    private static final int LAYOUT_STUDENTLOGIN = 8;
    private static final int LAYOUT_STUDENTPROFILE = 9;
    private static final int LAYOUT_SUBJECTITEM = 10;
    /**
     * Keys are R.layout ids and values are the codes above. The table is filled once in the static
     * block, before any lookup can run.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;
    
    static {
        INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_switch_login, LAYOUT_ACTSWITCHLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard, LAYOUT_DASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_feedback, LAYOUT_FRAGFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home, LAYOUT_FRAGHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_reproduction, LAYOUT_FRAGREPRODUCTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_pdf, LAYOUT_OPENPDF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.school_register, LAYOUT_SCHOOLREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_login, LAYOUT_STUDENTLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_profile, LAYOUT_STUDENTPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subject_item, LAYOUT_SUBJECTITEM);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list holds only the library base-adapter mapper, which the framework can consult for
        // ids this mapper does not know.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.dashboard gives 2. An id missing from the table gives 0, skips the
        // whole block and returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // The tag is what ties a view to its layout. Without it the right binding class cannot
            // be confirmed, so a missing tag is an error rather than a null result.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the exact "_0" tag of its own layout. For LAYOUT_DASHBOARD,
            // the tag "layout/dashboard_0" builds DashboardBindingImpl. Any other tag, even
            // another known layout's, throws IllegalArgumentException carrying the received tag.
            switch (localizedLayoutId) {
                case LAYOUT_ACTSWITCHLOGIN:
                    if ("layout/act_switch_login_0".equals(tag)) {
                        return new ActSwitchLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_switch_login is invalid. Received: " + tag);
                case LAYOUT_DASHBOARD:
                    if ("layout/dashboard_0".equals(tag)) {
                        return new DashboardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dashboard is invalid. Received: " + tag);
                case LAYOUT_FRAGFEEDBACK:
                    if ("layout/frag_feedback_0".equals(tag)) {
                        return new FragFeedbackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_feedback is invalid. Received: " + tag);
                case LAYOUT_FRAGHOME:
                    if ("layout/frag_home_0".equals(tag)) {
                        return new FragHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_home is invalid. Received: " + tag);
                case LAYOUT_FRAGREPRODUCTION:
                    if ("layout/frag_reproduction_0".equals(tag)) {
                        return new FragReproductionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_reproduction is invalid. Received: " + tag);
                case LAYOUT_OPENPDF:
                    if ("layout/open_pdf_0".equals(tag)) {
                        return new OpenPdfBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for open_pdf is invalid. Received: " + tag);
                case LAYOUT_SCHOOLREGISTER:
                    if ("layout/school_register_0".equals(tag)) {
                        return new SchoolRegisterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for school_register is invalid. Received: " + tag);
                case LAYOUT_STUDENTLOGIN:
                    if ("layout/student_login_0".equals(tag)) {
                        return new StudentLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for student_login is invalid. Received: " + tag);
                case LAYOUT_STUDENTPROFILE:
                    if ("layout/student_profile_0".equals(tag)) {
                        return new StudentProfileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for student_profile is invalid. Received: " + tag);
                case LAYOUT_SUBJECTITEM:
                    if ("layout/subject_item_0".equals(tag)) {
                        return new SubjectItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for subject_item is invalid. Received: " + tag);
                // Every code from 1 to 10 has its own case, so table values never reach this
                // branch.
                default:
                    break;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null without any check. Otherwise the method only checks
        // that a known layout's first view has a tag, and it returns null in every case.
        if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer num;
        // Returns 0 for a null tag or an unknown one such as "layout/dashboard_1". For
        // "layout/dashboard_0" it returns R.layout.dashboard, the reverse of the check in
        // getDataBinder.
        if (tag == null || (num = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        return num;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get gives null for any id other than BR._all (0) and BR.responseDto (1).
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Nested holder class: by Java class initialization, its table is built on the first call to
     * convertBrIdToString.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys;

        static {
            sKeys = new SparseArray<>(2);
            sKeys.put(BR._all, "_all");
            sKeys.put(BR.responseDto, "responseDto");
        }

        private InnerBrLookup() {
        }
    }

    /**
     * Tag-to-layout table for getLayoutId. Its keys must match the tag strings compared in
     * getDataBinder, and each value is an R.layout id that is also a key in
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys;

        static {
            sKeys = new HashMap<>(10);
            sKeys.put("layout/act_switch_login_0", R.layout.act_switch_login);
            sKeys.put("layout/dashboard_0", R.layout.dashboard);
            sKeys.put("layout/frag_feedback_0", R.layout.frag_feedback);
            sKeys.put("layout/frag_home_0", R.layout.frag_home);
            sKeys.put("layout/frag_reproduction_0", R.layout.frag_reproduction);
            sKeys.put("layout/open_pdf_0", R.layout.open_pdf);
            sKeys.put("layout/school_register_0", R.layout.school_register);
            sKeys.put("layout/student_login_0", R.layout.student_login);
            sKeys.put("layout/student_profile_0", R.layout.student_profile);
            sKeys.put("layout/subject_item_0", R.layout.subject_item);
        }

        private InnerLayoutIdLookup() {
        }
    }
}
