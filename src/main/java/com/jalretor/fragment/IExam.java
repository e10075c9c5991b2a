/*
 * Callback that list adapters use to report a tapped row and its list type.
 */
package com.jalretor.fragment;

import com.jalretor.utils.ClassesName;

public interface IExam {
    void onExamClick(int position, ClassesName name);
}
