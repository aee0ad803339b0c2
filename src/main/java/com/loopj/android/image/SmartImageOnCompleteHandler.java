/*
 * Hands a finished image load to its SmartImageView: a bitmap is shown when one arrived, otherwise
 * the fallback resource is shown if one is set.
 */
package com.loopj.android.image;

import android.graphics.Bitmap;

class SmartImageOnCompleteHandler extends OnCompleteHandler {
	
	private final SmartImageView smartImageView;
	private final Integer fallbackResource = SmartImageView.FALLBACK_RESOURCE;
	
	SmartImageOnCompleteHandler(SmartImageView smartImageView) {
		this.smartImageView = smartImageView;
	}
	
	public void onComplete(Bitmap bitmap) {
		if(bitmap != null) {
			smartImageView.setImageBitmap(bitmap);
		} else if(fallbackResource != null){
			smartImageView.setImageResource(fallbackResource);
		}
	}
}
