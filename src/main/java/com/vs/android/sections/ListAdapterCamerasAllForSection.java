/*
 * Binds a grid of camera entries: the constructor wraps each CameraDescriptionNameAndGroup in an
 * ItemCameraForList, and getView draws each wrapped item as a camera tile, an ad tile or a plain
 * tile with a name. Cells are recycled through ViewHolder tags, so every bind resets the image,
 * the caption background and the favorites icon before filling them. A scroll listener is
 * installed only when the configuration asks for it. It keeps the busy flag, which stops preview
 * loading during a fling and triggers a rebind once the fling ends. setListCameras replaces the
 * raw list and the wrapped list together.
 */
package com.vs.android.sections;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.loopj.android.image.ControlSmartImageView;
import com.loopj.android.image.SmartImageView;
import com.squareup.picasso.Picasso;
import com.vs.android.cameras.R;
import com.oblaza.android.cameras.adapters.ControlCamerasListAndroid;
import com.oblaza.android.cameras.comp.ControlCamerasList;
import com.oblaza.android.cameras.config.ControlCamerasConfiguration;
import com.oblaza.android.cameras.core.CameraDescription;
import com.oblaza.android.cameras.core.CameraDescriptionNameAndGroup;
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
import java.util.stream.Collectors;
import java.util.Random;

/**
 * Grid adapter over CameraDescriptionNameAndGroup entries. Each entry becomes an ItemCameraForList, and
 * getView draws three kinds of row from that list: camera, ad and other.
 */
public class ListAdapterCamerasAllForSection extends BaseAdapter implements ListAdapterCameras<CameraDescriptionNameAndGroup> {

    private Activity activity;
    /**
     * Wrapped items, one per entry of listCamerasNames and in the same order; getCount, getItem,
     * getView and clickOnitem all index this list.
     */
    private List<ItemCameraForList> listCameras;
    /**
     * Raw entries as passed in. Only getCamerasCount reads this list, and it always has the same
     * size as listCameras because each entry maps to exactly one item.
     */
    private List<CameraDescriptionNameAndGroup> listCamerasNames;
    // true while the grid is flinging; preview images are not loaded then
    private boolean busy = false;

    /**
     * Looks up a CameraDescription by name; it is fetched once here and used by getView for every
     * camera tile.
     */
    private final ControlCamerasList controlCamerasList;

    public ListAdapterCamerasAllForSection(Activity activity, List<CameraDescriptionNameAndGroup> lCameras, GridView gridView) {
        this.activity = activity;

        listCameras = lCameras.stream().map(ItemCameraForList::new).collect(Collectors.toList());
        this.listCamerasNames = lCameras;
        controlCamerasList = ControlCamerasListAndroid.getControlCamerasList();

        // A failure while installing the listener is reported and swallowed, so the adapter is
        // still built and busy simply stays false.
        try {
            initScrollListener(gridView);
        } catch (Exception e) {
            ControlBugsSimple.sendExceptionAsEvent(e);
        }
    }


    /**
     * The listener only writes busy and requests redraws; onScroll is left empty because only
     * state changes matter.
     */
    public void initScrollListener(GridView gridView) {
        AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                switch (scrollState) {
                    // Idle after a fling: pending SmartImageView tasks are dropped and the grid
                    // rebinds its visible cells. The rebind runs on a later layout pass, after
                    // busy is cleared below, so getView then starts the preview loads it skipped.
                    case SCROLL_STATE_IDLE:
                        if (busy) {
                            SmartImageView.cancelAllTasks();
                            ListAdapterCamerasAllForSection.this.notifyDataSetChanged();
                        }
                        busy = false;
                        break;
                    // The finger is back on the grid after a fling, so a rebind is requested for
                    // the skipped tiles without cancelling tasks already running.
                    case SCROLL_STATE_TOUCH_SCROLL:
                        if (busy) {
                            ListAdapterCamerasAllForSection.this.notifyDataSetChanged();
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

        // Without this flag no listener is set, busy stays false, and every getView loads its
        // preview at once.
        if (ControlCamerasConfiguration.isCancelImagesWhileListFling()) {
            gridView.setOnScrollListener(scrollListener);
        }
    }

    /**
     * Counts raw entries, whereas getCount counts wrapped items; in this adapter the two are
     * always equal.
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
     * Ids are positions, so they do not stay stable across setListCameras.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;

        // A new cell is inflated against the grid with attachToRoot false, so the grid's layout
        // params apply but the grid adds the view itself. Its child views are cached in a
        // ViewHolder tag, so recycled cells skip findViewById.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(
                    R.layout.cam_layout_camera_item,
                    viewGroup,
                    false);

            viewHolder = new ViewHolder();

            viewHolder.text = (TextView) convertView.findViewById(R.id.TextViewIdCameraItemTitle);
            // Runs only on inflation, because the size stays the same on a recycled cell.
            setAllSpecificTextSize(viewHolder);
            viewHolder.imageView = (SmartImageView) convertView.findViewById(R.id.ImageViewCameraImageId);
            viewHolder.imageViewFavorites = (ImageView) convertView.findViewById(R.id.ImageViewCameraImageFavoriteId);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        SmartImageView smartImageView = viewHolder.imageView;
        {
            try {
                // A recycled cell may still have a Picasso request from its earlier position;
                // cancelling it keeps that late image from landing on this tile.
                Picasso.get().cancelRequest(smartImageView);
            } catch (Exception e) {
                e.printStackTrace();

            }

        }

        TextView text = viewHolder.text;
        ImageView imageViewFavorites = viewHolder.imageViewFavorites;

        // Translucent black behind the caption, set on every bind because the same view is reused
        // across all three row kinds.
        text.setBackgroundColor(Color.parseColor("#99000000"));
        // Runs before the branch below for every row kind, so the three recycled views start each
        // bind from the same state.
        ControlAds.nullClickListeners(text, imageViewFavorites, smartImageView);

        ItemCameraForList item = listCameras.get(i);
        if (item.isCamera()) {
            // The camera is looked up by the item's group name, which is also the first caption
            // text.
            String name = item.getGroupName();
            CameraDescription cameraDescr = controlCamerasList.getCameraForName(name);
            String url = ControlGetCountryCode.getUrlAndChange(cameraDescr);

            // The old bitmap is cleared and a loading drawable is set before any load starts, so a
            // recycled tile does not show the previous camera while it waits.
            smartImageView.setImageBitmap(null);
            smartImageView.setBackgroundColor(Color.parseColor("#000000"));


            initImageNew(smartImageView);
            // busy is always false inside this block, so loadImage always receives false here.
            if (!busy) {
                ControlLoadPreviewImage.loadImage(cameraDescr, smartImageView, url, busy);
            }

            if (text != null) {
                text.setText(name);

                CameraDescriptionNameAndGroup cameraDescrNameAndGroup = item.getCameraDescrNameAndGroup();
                if (cameraDescrNameAndGroup != null) {
                    // When the item holds its source entry, the caption becomes name and group on
                    // two lines; for example, name "Harbor" and group "Port" show "Harbor" above
                    // "Port".
                    text.setText(cameraDescrNameAndGroup.getName() + ConstMethods.getNEW_LINE() + cameraDescrNameAndGroup.getGroup());
                }
            }

            if (imageViewFavorites != null) {
                // The icon is hidden in every other case and branch, since a recycled cell may
                // have shown it for a favorite.
                if (ControlFavoriteAndTimelapseCameras.isFavorite(activity, cameraDescr)) {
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
            // Plain items get their image from initImage and only the group name as caption.
            ControlListWithAds.initImage(smartImageView, activity);
            String name = item.getGroupName();

            if (text != null) {
                text.setText(name);
            }
        }


        return convertView;
    }

    /**
     * setBackground exists only from API 16, so on older devices the call throws
     * NoSuchMethodError. That error is caught and leaves the black background set just before; a
     * missing drawable is caught the same way.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void initImageNew(SmartImageView smartImageView) {

        try {
            smartImageView.setBackground(activity.getResources().getDrawable(R.drawable.cameraloading));
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
        }
    }


    /**
     * getDimension already returns pixels for the device density, so the size is applied in pixel
     * units to avoid scaling it a second time.
     */
    public void setAllSpecificTextSize(ViewHolder viewHolder) {
        if (viewHolder.text != null) {
            viewHolder.text.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.textfontsize8sp));
        }
    }

    /**
     * Returns an opaque colour with each channel from 0 to 254, as nextInt(255) excludes 255.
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
     * Loads the image from the item's col5, then scales it with 12 dp converted to pixels for this
     * activity.
     */
    public void setSmartImageViewRating(SmartImageView smartImageView, PdaDocumentitem item) {
        ControlSmartImageView.loadImageFromUrl(smartImageView, item.getCol5());

        ControlSmartImageView.scaleImageAfterLoading(smartImageView, ControlCss.dipToPx(12, activity));
    }

    /**
     * An empty or null col2 makes the view INVISIBLE, so it keeps its space in the layout.
     */
    public void setSmartImageViewIcon(SmartImageView smartImageView, PdaDocumentitem item) {
        String url = item.getCol2();
        if (!ConstMethods.isEmptyOrNull(url)) {
            // The URL is set again only when it differs from the one the view holds, so a rebind
            // does not download twice. On an equal URL only the visibility is set.
            String prevUrl = smartImageView.getIdUrlContact();
            if (prevUrl != null) {
                if (!prevUrl.equals(url)) {
                    smartImageView.setImageUrl(url);
                    smartImageView.setVisibility(View.VISIBLE);
                } else {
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
    public void setListEntity(List<CameraDescriptionNameAndGroup> lCameras) {
        setListCameras(lCameras);
    }

    /**
     * Both lists are replaced together to keep them the same size. The grid is not notified here,
     * so the caller must call notifyDataSetChanged for it to redraw.
     */
    public void setListCameras(List<CameraDescriptionNameAndGroup> lCameras) {
        this.listCamerasNames = lCameras;
        listCameras = lCameras.stream().map(ItemCameraForList::new).collect(Collectors.toList());
    }

    /**
     * Passes the wrapped list, so a position means the same cell that getView drew.
     */
    public String clickOnitem(int position) {
        return ControlListWithAds.clickOnitem(position, listCameras);
    }

    /**
     * Returns the adapter's own list rather than a copy, so changes to it alter what the grid
     * shows after the next notify.
     */
    public List<ItemCameraForList> getListCameras() {
        return listCameras;
    }

    /**
     * Holds the child views of one cell and is stored as that cell's tag.
     */
    static class ViewHolder {
        TextView text;
        SmartImageView imageView;
        ImageView imageViewFavorites;
        int position;
        String name;
    }
}
