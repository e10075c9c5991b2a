/*
 * Binds a RecyclerView of exams from ExamListModel.getAll(), titling each row and adding
 * "(Completed)" when its id matches an attended exam. Binding fills attendedExamsById, which the
 * row's click handler reads later. An unmatched exam goes to iExam.onExamClick, while a matched
 * one opens a dialog with its question and correct-answer counts. A clicked row has always been
 * bound, so its map entry is in place before the click.
 */
package com.jalretor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalretor.R;
import com.jalretor.activitys.model.AllItem;
import com.jalretor.activitys.model.AttendedExamItem;
import com.jalretor.activitys.model.ExamListModel;
import com.jalretor.databinding.SubjectItemBinding;
import com.jalretor.fragment.IExam;
import com.jalretor.utils.BaseActivity;
import com.jalretor.utils.ClassesName;
import com.jalretor.utils.Util;

import java.util.HashMap;

public class ExamListAdapter extends RecyclerView.Adapter<ExamListAdapter.BindingHolder> {
	private ExamListModel mData;
	private BaseActivity mActivity;
	private ClassesName examList;
	private IExam iExam;
	/**
	 * Keyed by the exam id from getAll(); only onBindViewHolder writes to it, and the click
	 * listener reads it to choose between starting an exam and showing its summary.
	 */
	HashMap<String, AttendedExamItem> attendedExamsById = new HashMap<>();

	public ExamListAdapter(ExamListModel data, BaseActivity mActivity, IExam iExam, ClassesName examList) {
		mData = data;
		this.mActivity = mActivity;
		this.iExam = iExam;
		this.examList = examList;
	}

	@Override
	public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.subject_item, parent, false);
		return new BindingHolder(v);
	}

	@Override
	public void onBindViewHolder(BindingHolder holder, final int position) {

		// The plain name is set first so that a recycled holder that showed "(Completed)" for
		// another exam is reset; the loop below overrides it on a match.
		holder.getBinding().tvAdapterTitle.setText(mData.getAll().get(position).getName());
		holder.getBinding().cvSubject.setOnClickListener(v -> {
			// A null entry means no attended record matched this exam's id, so the exam is started
			// through the IExam callback with the examList type.
			if (attendedExamsById.get(mData.getAll().get(position).getId())==null) {
				iExam.onExamClick(position, examList);
			} else {
				// Any exception while building or showing the summary is printed and replaced by a
				// toast, so the click does not crash.
				try {
					AttendedExamItem itemAttended = attendedExamsById.get(mData.getAll().get(position).getId());

					// For example, totalQuestion "10" and correctAnswerd "7" produce three lines:
					// the completed notice, "All Questions :- 10" and "Correct Answers :- 7".
					StringBuilder builder = new StringBuilder();
					builder.append("Exam already completed");
					builder.append("\n");
					builder.append("All Questions :- " + itemAttended.getTotalQuestion());
					builder.append("\n");
					builder.append("Correct Answers :- " + itemAttended.getCorrectAnswerd());
					Util.getInstance().showCommonDialog(mActivity, builder.toString());
				} catch (Exception e) {
					e.printStackTrace();
					mActivity.shToast("Something went wrong");
				}
			}

		});

		// The null check sits in the loop condition, so a response without attendedExam leaves the
		// row unmarked. If several attended items share an exam id, the last one put into the map
		// is the one used.
		for (int i = 0; mData.getAttendedExam() != null && i < mData.getAttendedExam().size(); i++) {
			if (mData.getAll().get(position).getId().equalsIgnoreCase(mData.getAttendedExam().get(i).getExamId())) {
				attendedExamsById.put(mData.getAll().get(position).getId(),mData.getAttendedExam().get(i));
				holder.getBinding().tvAdapterTitle.setText(mData.getAll().get(position).getName()+" (Completed)");
			}

		}
	}

	@Override
	public int getItemCount() {
		// The row count follows only the "all" list; attended exams add no rows.
		return mData.getAll().size();
	}

	public class BindingHolder extends RecyclerView.ViewHolder {
		SubjectItemBinding binding;

		public BindingHolder(View itemView) {
			super(itemView);
			binding=DataBindingUtil.bind(itemView);
		}

		public SubjectItemBinding getBinding() {
			return binding;
		}
	}
}
