/*
 * Binds a grid of camera names: the constructor turns the string list into ItemCameraForList items
 * through ControlListWithAds.convertList. getView then draws each item as a camera tile, an ad
 * tile or a plain tile with a name. Cells are recycled through ViewHolder tags, so each bind
 * cancels any Picasso request and resets the caption background and the favorites icon. A scroll
 * listener, set only when the configuration enables it, raises busy during a fling so previews are
 * skipped, then rebinds the grid when the fling stops. setListCameras replaces the converted list
 * and the raw list together.
 */
package com.vs.android.sections;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.loopj.android.image.ControlSmartImageView;
import com.loopj.android.image.SmartImageView;
import com.squareup.picasso.Picasso;
import com.vs.android.cameras.R;
import com.oblaza.android.cameras.adapters.ControlCamerasListAndroid;
import com.oblaza.android.cameras.comp.ControlCamerasList;
import com.oblaza.android.cameras.config.ControlCamerasConfiguration;
import com.oblaza.android.cameras.core.CameraDescription;
import com.oblaza.android.cameras.dialogs.ControlListWithAds;
import com.oblaza.android.cameras.dialogs.ControlLoadPreviewImage;
import com.oblaza.android.cameras.dialogs.ItemCameraForList;
import com.vs.android.cameras.dialogs.ListAdapterCameras;
import com.oblaza.android.cameras.net.ControlGetCountryCode;
import com.oblaza.android.cameras.util.ControlFavoriteAndTimelapseCameras;
import com.vs.android.view.control.ControlCss;
import com.oblaza.android.view.control.ControlIcons;
import com.vs.pda.entity.PdaDocumentitem;
import com.oblaza.android.core.adds.ControlAds;
import com.oblaza.android.core.controls.ControlBugsSimple;
import com.oblaza.library.consts.ConstMethods;

import java.util.List;
import java.util.Random;

public class ListAdapterCamerasForCountryForSection extends BaseAdapter implements ListAdapterCameras<String> {

    private Activity activity;
    /**
     * Items built by convertList. getCount, getItem, getView and clickOnitem all index this list,
     * so its size, not that of listCamerasNames, is the cell count.
     */
    private List<ItemCameraForList> listCameras;
    /**
     * Raw names as passed in, read only by getCamerasCount.
     */
    private List<String> listCamerasNames;
    private final boolean disableaditionalitemsinlist;

    /**
     * Looks up a CameraDescription by name for each camera tile.
     */
    private final ControlCamerasList controlCamerasList;
    // true while the grid is flinging; preview images are not loaded then
    private boolean busy = false;

    public ListAdapterCamerasForCountryForSection(Activity act, List<String> lCameras, GridView gridView, boolean disableaditionalitemsinlist) {
        activity = act;
        this.disableaditionalitemsinlist = disableaditionalitemsinlist;
        this.listCamerasNames = lCameras;
        listCameras = ControlListWithAds.convertList(lCameras);
        controlCamerasList = ControlCamerasListAndroid.getControlCamerasList();

        // Errors during listener setup are reported and swallowed, so construction still succeeds
        // and busy stays false.
        try {
            initScrollListener(gridView);
        } catch (Exception e) {
            ControlBugsSimple.sendExceptionAsEvent(e);
        }
    }


    public void initScrollListener(GridView gridView) {
        AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                switch (scrollState) {
                    // Idle after a fling: running image tasks are dropped, and visible cells
                    // rebind on a later layout pass after busy is cleared, so the skipped previews
                    // load.
                    case SCROLL_STATE_IDLE:
                        if (busy) {
                            SmartImageView.cancelAllTasks();
                            ListAdapterCamerasForCountryForSection.this.notifyDataSetChanged();
                        }
                        busy = false;
                        break;
                    // Touching the grid again after a fling requests a rebind without cancelling
                    // running tasks.
                    case SCROLL_STATE_TOUCH_SCROLL:
                        if (busy) {
                            ListAdapterCamerasForCountryForSection.this.notifyDataSetChanged();
                        }
                        busy = false;
                        break;
                    case SCROLL_STATE_FLING:
                        busy = true;
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
            }
        };

        // When this flag is off, no listener exists and busy is never true.
        if (ControlCamerasConfiguration.isCancelImagesWhileListFling()) {
            gridView.setOnScrollListener(scrollListener);
        }
    }

    /**
     * Counts the raw names; it differs from getCount only if convertList returns a different
     * number of items.
     */
    public int getCamerasCount() {
        return listCamerasNames.size();
    }

    @Override
    public int getCount() {
        return listCameras.size();
    }

    @Override
    public Object getItem(int i) {
        ItemCameraForList itemCameraForList = listCameras.get(i);
        return itemCameraForList;
    }

    /**
     * Position ids, which do not stay stable across list replacement.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;

        if (convertView == null) {
            // Inflated with no parent, so the grid attaches it; child views are cached in the tag
            // for recycled cells.
            convertView = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.cam_layout_camera_item, null);
            viewHolder = new ViewHolder();
            viewHolder.text = (TextView) convertView.findViewById(R.id.TextViewIdCameraItemTitle);
            viewHolder.imageView = (SmartImageView) convertView.findViewById(R.id.ImageViewCameraImageId);
            viewHolder.imageViewFavorites = (ImageView) convertView.findViewById(R.id.ImageViewCameraImageFavoriteId);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        SmartImageView smartImageView = viewHolder.imageView;
        TextView text = viewHolder.text;
        ImageView imageViewFavorites = viewHolder.imageViewFavorites;
        // Cancels any Picasso request left from the cell's earlier position, so a late image does
        // not overwrite this tile.
        try {
            Picasso.get().cancelRequest(smartImageView);
        } catch (Exception e) {
            e.printStackTrace();

        }
        {
            // Translucent caption background, reset on every bind because cells are reused across
            // row kinds.
            text.setBackgroundColor(Color.parseColor("#99000000"));

        }

        ControlAds.nullClickListeners(text, imageViewFavorites, smartImageView);

        ItemCameraForList item = listCameras.get(i);
        if (item.isCamera()) {
            // The group name serves as both the camera lookup key and the caption.
            String name = item.getGroupName();
            CameraDescription cc = controlCamerasList.getCameraForName(name);
            String url = ControlGetCountryCode.getUrlAndChange(cc);

            // The previous bitmap is cleared, and the loading drawable replaces the black
            // background until a preview arrives.
            smartImageView.setImageBitmap(null);
            smartImageView.setBackgroundColor(Color.parseColor("#000000"));
            smartImageView.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.cameraloading));
            // Skipped during a fling; the rebind after the fling reaches this line again with busy
            // false.
            if (!busy) {
                ControlLoadPreviewImage.loadImage(cc, smartImageView, url, busy);
            }

            if (text != null) {
                text.setText(name);
            }

            if (imageViewFavorites != null) {
                // The icon shows only for favorites and is hidden in every other path, since the
                // view is recycled.
                if (ControlFavoriteAndTimelapseCameras.isFavorite(activity, cc)) {
                    imageViewFavorites.setVisibility(View.VISIBLE);
                    imageViewFavorites.setImageDrawable(ControlIcons.getActionDrawableFavorites(activity));
                } else {
                    imageViewFavorites.setVisibility(View.GONE);
                }

            }
        } else if (item.isOblaZaAd()) {
            if (imageViewFavorites != null) {
                imageViewFavorites.setVisibility(View.GONE);
            }
            ControlListWithAds.initOblaZaAd(smartImageView, text, item, activity);
        } else {
            if (imageViewFavorites != null) {
                imageViewFavorites.setVisibility(View.GONE);
            }
            // Plain items get their image from initImage and the group name as caption.
            ControlListWithAds.initImage(smartImageView, activity);
            String name = item.getGroupName();

            if (text != null) {
                text.setText(name);
            }
        }

        return convertView;
    }

    /**
     * Returns an opaque colour; channels range from 0 to 254 because nextInt(255) excludes 255.
     */
    public static int createRandomColor() {
        Random rnd = new Random();
        int alpha = 255;
        int red = rnd.nextInt(255);
        int green = rnd.nextInt(255);
        int blue = rnd.nextInt(255);
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * Loads the col5 URL and scales the result with 12 dp converted to pixels.
     */
    public void setSmartImageViewRating(SmartImageView smartImageView, PdaDocumentitem item) {
        ControlSmartImageView.loadImageFromUrl(smartImageView, item.getCol5());

        ControlSmartImageView.scaleImageAfterLoading(smartImageView, ControlCss.dipToPx(12, activity));
    }

    /**
     * A new col2 URL is set only when it differs from the view's current one. When the two are
     * equal nothing changes, including visibility. An empty or null URL hides the view but keeps
     * its space.
     */
    public void setSmartImageViewIcon(SmartImageView smartImageView, PdaDocumentitem item) {
        String url = item.getCol2();
        if (!ConstMethods.isEmptyOrNull(url)) {
            String prevUrl = smartImageView.getIdUrlContact();
            if (prevUrl != null) {
                if (!prevUrl.equals(url)) {
                    smartImageView.setImageUrl(url);
                    smartImageView.setVisibility(View.VISIBLE);
                }
            } else {
                smartImageView.setImageUrl(url);
                smartImageView.setVisibility(View.VISIBLE);
            }
        } else {
            smartImageView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setListEntity(List<String> lCameras) {
        setListCameras(lCameras);
    }

    /**
     * Both lists are replaced together, but the grid is not notified, so the caller must call
     * notifyDataSetChanged.
     */
    public void setListCameras(List<String> lCameras) {
        listCameras = ControlListWithAds.convertList(lCameras);
        this.listCamerasNames = lCameras;
    }

    /**
     * Uses the converted list, so the position matches the cell getView drew.
     */
    public String clickOnitem(int position) {
        return ControlListWithAds.clickOnitem(position, listCameras);
    }

    /**
     * Holds the child views of one cell and is kept in that cell's tag.
     */
    static class ViewHolder {
        TextView text;
        SmartImageView imageView;
        ImageView imageViewFavorites;
        int position;
        String name;
    }
}
