/*
 * Lists SubjectItems in the shared subject_item row, styled by listType. PDF and YouTube lists
 * hide the plain title and show the item's title in the PDF block with a matching icon, while
 * other types show the name. Clicking any row reports its position and listType to the IExam
 * callback. getData returns the same backing list, for looking up the item behind a reported
 * position.
 */
package com.jalretor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalretor.R;
import com.jalretor.activitys.model.SubjectItems;
import com.jalretor.databinding.SubjectItemBinding;
import com.jalretor.fragment.IExam;
import com.jalretor.utils.BaseActivity;
import com.jalretor.utils.ClassesName;

import java.util.List;

public class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.BindingHolder> {
	private List<SubjectItems> mData;
	private BaseActivity mActivity;
	private ClassesName listType;
	private IExam iExam;

	public SubjectAdapter(List<SubjectItems> data, BaseActivity mActivity, IExam iExam, ClassesName listType) {
		mData = data;
		this.mActivity = mActivity;
		this.iExam = iExam;
		this.listType = listType;
	}

	@Override
	public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.subject_item, parent, false);
		return new BindingHolder(v);
	}

	@Override
	public void onBindViewHolder(BindingHolder holder, final int position) {

		// Every list type uses the same callback; the receiver tells the types apart through
		// listType.
		holder.getBinding().cvSubject.setOnClickListener(v -> {
			iExam.onExamClick(position, listType);
		});
		// listType is fixed for the adapter's life, so every row takes the same branch and
		// recycled holders need no reset of visibility or icon.
		if (listType == ClassesName.PDFList) {
			holder.getBinding().tvAdapterTitle.setVisibility(View.GONE);
			holder.getBinding().tvPDFTitle.setText(mData.get(position).getTitle());
			holder.getBinding().llPDFView.setVisibility(View.VISIBLE);
			holder.getBinding().ivSubject.setBackgroundResource(R.drawable.ic_interface);
		} else if (listType == ClassesName.YOUTUBEList) {
			holder.getBinding().tvAdapterTitle.setVisibility(View.GONE);
			holder.getBinding().tvPDFTitle.setText(mData.get(position).getTitle());
			holder.getBinding().llPDFView.setVisibility(View.VISIBLE);
			holder.getBinding().ivSubject.setBackgroundResource(R.drawable.ic_youtube);

		}
		// This runs for every type, but in PDF and YouTube lists tvAdapterTitle is already hidden,
		// so the name shows only for other list types.
		holder.getBinding().tvAdapterTitle.setText(mData.get(position).getName());

	}

	@Override
	public int getItemCount() {
		return mData.size();
	}

	public List<SubjectItems> getData() {
		return mData;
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
