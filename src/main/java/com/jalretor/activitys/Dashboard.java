/*
 * Main screen after login: it requests the student's subjects for their class, lists them, and
 * opens a chapter screen when one is tapped. onCreate sends the request through VollyService with
 * this activity as the IService callback. The JSON reply arrives in onSuccess, which fills mData
 * and hands the list to SubjectAdapter with this activity as the IExam listener. onExamClick reads
 * mData by position, so it depends on onSuccess having run first. A sliding side pane holds the
 * menu buttons; the toolbar's home button toggles it, and each button closes it before acting.
 */
package com.jalretor.activitys;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.jalretor.R;
import com.jalretor.activitys.model.SubjectItems;
import com.jalretor.activitys.model.UserDTO;
import com.jalretor.adapter.SubjectAdapter;
import com.jalretor.fragment.Chapter;
import com.jalretor.fragment.FeedbackDialog;
import com.jalretor.fragment.IExam;
import com.jalretor.fragment.Profile;
import com.jalretor.utils.BaseActivity;
import com.jalretor.utils.ClassesName;
import com.jalretor.utils.Constant;
import com.jalretor.utils.Util;
import com.jalretor.webservice.IService;
import com.jalretor.webservice.VollyService;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Dashboard extends BaseActivity implements View.OnClickListener, IService, IExam {

    /**
     * Side menu pane, read by onOptionsItemSelected and setButtonSelected, so it must be assigned
     * in onCreate before any toolbar or menu event.
     */
    SlidingPaneLayout mSlidingPanel;
    RecyclerView recyclerView;
    /**
     * Subjects from the last successful reply: null until onSuccess runs, then indexed by adapter
     * position in onExamClick.
     */
    ArrayList<SubjectItems> mData;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menunavigation2_layout);
        // Found before the request is sent, because onSuccess uses it to attach the adapter.
        recyclerView = findViewById(R.id.rvSubjects);
        // Without a stored user and class id there is no class_id to send, so the user goes back
        // to the login chooser. The rest of onCreate still runs and sets up the pane and toolbar.
        if(getLoginInfo()!=null && getLoginInfo().getClassId()!=null) {
            new VollyService(Constant.SUBJECT_LST, this, this, getProfileDetail());
        }else{
            startActFinis(LoginSwitch.class);
            shToast("Session expire please login again ");

        }
        mSlidingPanel = findViewById(R.id.SlidingPanel);
        mSlidingPanel.setPanelSlideListener(panelListener);
        mSlidingPanel.setParallaxDistance(100);
        mSlidingPanel.setSliderFadeColor(ContextCompat.getColor(this, android.R.color.transparent));
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if ( null != ab ){
            ab.setDisplayShowTitleEnabled(true);
            ab.setTitle("Menu");
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setHomeAsUpIndicator(R.drawable.ic_menu_home);
        }
    }

    /**
     * All three callbacks are empty; the pane's open state is read directly with isOpen when
     * toggling.
     */
    SlidingPaneLayout.PanelSlideListener panelListener = new SlidingPaneLayout.PanelSlideListener() {
        @Override
        public void onPanelSlide(View panel, float slideOffset) { }

        @Override
        public void onPanelOpened(View panel) { }

        @Override
        public void onPanelClosed(View panel) { }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The home-as-up icon set in onCreate is the menu toggle: an open pane closes and a
            // closed pane opens. The method returns true for every item, marking each one as
            // handled.
            case android.R.id.home:
                if( mSlidingPanel.isOpen() ){
                    mSlidingPanel.closePane();
                }else{
                    mSlidingPanel.openPane();
                }
                break;
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        // Each branch calls setButtonSelected first, so the side pane closes before the chosen
        // action runs.
        switch (view.getId()){
            case R.id.button1:
                setButtonSelected(view);
                // A greeting containing the app name goes into a prefilled-message URL, which is
                // opened with ACTION_VIEW.
                String url = "Hello " + getString(R.string.app_name);
                url = String.format("https://api.whatsapp.com/send?phone=%s&text=%s","+910000000000",url);
                mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                break;
            case R.id.button2:
                setButtonSelected(view);
                Toast.makeText(this, "Button analytics clicked!", Toast.LENGTH_SHORT).show();
                break;
            case R.id.button3:
                setButtonSelected(view);
                startAct(Profile.class);
                break;
            case R.id.button4:
                setButtonSelected(view);
                // On OK, logout overwrites the stored user with an empty UserDTO, which makes
                // getLoginInfo().getClassId() null on the next Dashboard start.
                Util.getInstance().showDialog(mActivity, mActivity.getString(R.string.app_name), "Are you sure you want to logout ?",
                        "OK", "Cancel",new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int which)
                            {
                                saveLoginInfo(new UserDTO());
                                startActFinis(StudentLogin.class);
                            }
                        }, (dialog, which) -> dialog.dismiss());
                break;
            case R.id.button5:
                setButtonSelected(view);
                // Plain-text ACTION_SEND lets the user pick any sharing app for the invite text.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Ashram, India's Largest Learning Platform is your companion through your exam preparation journey. " +
                        " https://play.google.com/store/apps/details?id=com.anacedmy");
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
                break;
            case R.id.button6:
                setButtonSelected(view);
                Toast.makeText(this, "Button Videos clicked!", Toast.LENGTH_SHORT).show();
                break;
            case R.id.button7:
                setButtonSelected(view);
                openFeedback();
                break;

        }
    }

    /**
     * Reads getLoginInfo() again, so it must only be called after the null check in onCreate.
     */
    private Map<String,String> getProfileDetail(){
        Map<String, String> params = new HashMap<String, String>();
        params.put("action","get subjects");
        params.put("class_id", getLoginInfo().getClassId());
        return params;
    }

    private void openFeedback() {
        // The feedback form is shown as a dialog fragment through the support fragment manager,
        // under the tag "args".
        FragmentManager fm = getSupportFragmentManager();
        FeedbackDialog feedbackDialog = new FeedbackDialog();
        feedbackDialog .show(fm, "args");
    }

    /**
     * Ignores which view was tapped; selecting a button only closes the pane.
     */
    private void setButtonSelected(View v) {
        mSlidingPanel.closePane();
    }

    @Override
    public void onSuccess(String response, String clientID) {
          Gson gson = new Gson();
          // TypeToken keeps the generic element type, so Gson builds SubjectItems objects rather
          // than maps; the reply must be a JSON array.
          Type listType = new TypeToken<ArrayList<SubjectItems>>() {}.getType();
          mData = gson.fromJson(response, listType);
          // A null result or an empty array shows a notice instead of an empty list.
          if (mData != null && mData.size() > 0) {
              RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
              recyclerView.setLayoutManager(mLayoutManager);
              // ClassesName.DASHBOARD tells the adapter which screen it serves, and item taps come
              // back to this activity through onExamClick.
              SubjectAdapter adapter = new SubjectAdapter(mData, mActivity, this, ClassesName.DASHBOARD);
              recyclerView.setAdapter(adapter);
          } else {
              Util.getInstance().showCommonDialog(getApplicationContext(), "No subject available please contact to admin");
          }
    }

    @Override
    public void onError(String error, String clientID) {
        Util.getInstance().showCommonDialog(mActivity, error);
    }

    @Override
    public void onExamClick(int pos, ClassesName classesName) {
        Intent intent = new Intent(mActivity, Chapter.class);
        // Passes the tapped subject's id under the key "classId". pos must be a valid index into
        // mData.
        intent.putExtra("classId", mData.get(pos).getId());
        mActivity.startActivity(intent);
    }
}
