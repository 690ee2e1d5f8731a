/*
 * A RelativeLayout that holds public references to a link preview's container, image, title,
 * description and URL text views, plus its metadata and preview URL. The constructor keeps the
 * context and turns defaultClickListener on, and setDefaultClickListener is the only method here
 * that changes that flag.
 */
package io.n2go.app.widget.richLinkPreview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import linkpreview.ClickListener;
import linkpreview.TypingViewHolder;

public class RichLinkView extends RelativeLayout {

	public final Context context;

	public LinearLayout container;
	public ShapeableImageView imageView;
	public TextView titleText, descriptionText, urlText;

	public TypingViewHolder metaData;

	public boolean defaultClickListener;

	public String previewUrl;

	/**
	 * Returns the same object as the public metaData field, which stays null until something
	 * assigns it.
	 */
	public TypingViewHolder getMetaData() {
		return metaData;
	}

	public RichLinkView(Context context, AttributeSet attrs) {
		super(context, attrs);
		defaultClickListener = true;

		this.context = context;
	}

	@Override
	public final void onFinishInflate() {
		super.onFinishInflate();
	}

	public void setClickListener(final ClickListener clickListener) {
	}

	public void setDefaultClickListener(boolean value){
		defaultClickListener = value;
	}

}
