/*
 * Holds the views of one camera row and fills them when the presenter calls it. bind must run
 * first, since it sets the view fields through ButterKnife and the row view that formatMainView
 * colours. Colours come from the current Colorful theme: dark primary for the row background and
 * normal accent for the title text.
 */
package com.oblaza.android.cameras.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.loopj.android.image.SmartImageView;
import com.squareup.picasso.Picasso;
import com.garritia.cameras.ireland.R;
import com.oblaza.android.cameras.core.CameraDescription;
import com.oblaza.android.cameras.dialogs.ControlLoadPreviewImage;
import com.oblaza.android.cameras.net.ControlGetCountryCode;
import com.oblaza.android.cameras.util.ControlFavoriteAndTimelapseCameras;
import com.oblaza.android.core.adds.ControlAds;
import com.oblaza.android.view.control.ControlIcons;
import com.oblaza.cameras.mvp.RepositoryCameraViewHolder;

import io.multimoon.colorful.ColorfulKt;

class ViewHolder implements RepositoryCameraViewHolder {

    @BindView(R.id.ImageViewCameraImageId)
    SmartImageView imageView;
    @BindView(R.id.TextViewIdCameraItemTitle)
    TextView textViewTitle;
    @BindView(R.id.ImageViewCameraImageFavoriteId)
    ImageView imageViewFavorites;
    private View view;

    void bind(View view) {
        ButterKnife.bind(this, view);
        this.view = view;
    }

    @Override
    public void formatMainView() {
        int primaryColorVar = ColorfulKt.Colorful().getPrimaryColor().getColorPack().dark().asInt();
        view.setBackgroundColor(primaryColorVar);
        ControlAds.nullClickListeners(textViewTitle, imageViewFavorites, imageView);
    }

    @Override
    public void setTitle(String title) {
        // Parsed as ARGB, giving a partly transparent black behind the title.
        textViewTitle.setBackgroundColor(Color.parseColor("#99000000"));
        int accentColorVar = ColorfulKt.Colorful().getAccentColor().getColorPack().normal().asInt();
        textViewTitle.setTextColor(accentColorVar);
        textViewTitle.setText(title);
    }

    @Override
    public void setCameraImageData(CameraDescription camera, boolean isBusy) {
        String imageUrl = ControlGetCountryCode.getUrlAndChange(camera);
        // If the image view already records this URL, the row is left as it is, so binding the
        // same camera again neither shows the placeholder nor starts another load.
        String idUrlContact = imageView.getIdUrlContact();
        if ((null != idUrlContact) && (idUrlContact.equals(imageUrl))) {
            return;
        }
        // Otherwise the old bitmap is cleared and the loading drawable becomes the background, so
        // a recycled row stops showing the previous camera. A missing resource or unavailable
        // method is only logged.
        imageView.setImageBitmap(null);
        try {
            Drawable drawable = ContextCompat.getDrawable(imageView.getContext(), R.drawable.cameraloading);
            imageView.setBackground(drawable);
        } catch (Resources.NotFoundException |NoSuchMethodError t) {
            t.printStackTrace();
        }
        // When isBusy is true, only the placeholder is set and no load is started here.
        if (false == isBusy) {
            ControlLoadPreviewImage.loadImage(camera, imageView, imageUrl, false);
        }
    }

    @Override
    public void setFavoritesImageData(CameraDescription camera) {
        try {
            // Cancels any Picasso request still aimed at this view, so a load started for an
            // earlier camera in a recycled row cannot land after this update; failures are only
            // logged.
            Picasso.get().cancelRequest(imageViewFavorites);
        } catch (Exception t) {
            t.printStackTrace();
        }
        if (null != imageViewFavorites) {
            Context context = imageViewFavorites.getContext();
            // Favourite cameras show the favourites action icon; other rows use GONE, so the icon
            // takes no space.
            if (ControlFavoriteAndTimelapseCameras.isFavorite(context, camera)) {
                imageViewFavorites.setVisibility(View.VISIBLE);
                Drawable drawableActionFavorite = ControlIcons.getActionDrawableFavorites(context);
                imageViewFavorites.setImageDrawable(drawableActionFavorite);
            } else {
                imageViewFavorites.setVisibility(View.GONE);
            }
        }
    }
}
