/*
 * Shows one walkthrough page. The position travels in the fragment's arguments and is read back
 * when the view is built. It picks which drawable Util loads into the image. Tapping the view with
 * id description sends the user to LoginSwitch through the host BaseActivity.
 */
package com.jalretor.slider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.jalretor.R;
import com.jalretor.activitys.LoginSwitch;
import com.jalretor.utils.BaseActivity;
import com.jalretor.utils.Util;

public class WalkthroughStyle1Fragment extends Fragment {

	int wizard_page_position;
	private BaseActivity mActivity;

	// Used by the system to restore the page; the position comes back from the arguments
	public WalkthroughStyle1Fragment() {
	}

	/**
	 * Stores the position under the key "position", the same key onCreateView reads through
	 * requireArguments.
	 */
	public WalkthroughStyle1Fragment(int position) {
		Bundle args = new Bundle();
		args.putInt("position", position);
		setArguments(args);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		wizard_page_position = requireArguments().getInt("position");
		// The host must be a BaseActivity, or this cast throws ClassCastException.
		mActivity = (BaseActivity) requireActivity();

		View view = inflater.inflate(R.layout.walkthrough1_fragment, container, false);
		ImageView imageview = view.findViewById(R.id.imagePage1);
		ImageView btnSkip = view.findViewById(R.id.description);
		// startActFinis clears the task, so pressing back from LoginSwitch does not return to the
		// walkthrough.
		btnSkip.setOnClickListener(view1 -> mActivity.startActFinis(LoginSwitch.class));
		loadImageRequest(imageview);
		return view;
	}

	/**
	 * Positions 0, 1 and 2 map to three drawables, and any other position leaves the image as the
	 * layout set it.
	 */
	private void loadImageRequest(ImageView imageView) {
		if (wizard_page_position == 0) {
			Util.getInstance().loadImage(imageView, R.drawable.book_user);
		} else if (wizard_page_position == 1) {
			Util.getInstance().loadImage(imageView, R.drawable.bord_user);
		} else if (wizard_page_position == 2) {
			Util.getInstance().loadImage(imageView, R.drawable.girl);
		}
	}
}
