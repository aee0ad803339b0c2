/*
 * Writes every user-added camera from the live view to a text file on external storage and reports
 * the outcome in a long toast. exportCameras checks the storage state first. Only when storage is
 * mounted for writing does it build the path and call saveToFile; a read-only or any other state
 * gives an error toast without writing. A failure while writing goes to ControlBugs and shows a
 * failure toast, and an outer catch handles exceptions raised outside that block in the same way.
 */
package com.vs.android.cameras.commands;

import android.os.Environment;
import android.widget.Toast;

import com.oblaza.android.live.comp.CamerasLiveImageView;
import com.oblaza.android.cameras.config.ControlCamerasConfigurationFile;
import com.oblaza.android.cameras.core.CameraDescription;
import com.vs.android.cameras.forms.ActivityShowCameras;
import com.vs.android.cameras.text.ConstTextCameras;
import com.oblaza.library.consts.ControlObjects;
import com.oblaza.android.core.controls.ControlBugs;
import com.oblaza.library.consts.ConstMethods;
import com.oblaza.library.file.ControlFileAndroid;

import java.io.File;
import java.util.List;

public class ControlCamerasExport {

    private final ActivityShowCameras activity;
    private final CamerasLiveImageView liveImageView;

    public ControlCamerasExport(ActivityShowCameras activity,
            CamerasLiveImageView liveImageView) {
        this.activity = activity;
        this.liveImageView = liveImageView;
    }

    public void exportCameras() {
        try {
            String state = Environment.getExternalStorageState();
            // MEDIA_MOUNTED means readable and writable; read-only media is handled separately
            // below.
            if (Environment.MEDIA_MOUNTED.equals(state)) {
                try {
                    String pathData = getPathData();
                    saveToFile(pathData, liveImageView);
                    // This toast is reached only after saveToFile returns without throwing, and it
                    // shows the full file path.
                    Toast.makeText(
                                    activity,
                                    ConstTextCameras.KAMERE_KOJE_STE_DODALI_SU_USPEŠNO_EKSPORTOVANE_U
                                            + pathData,
                                    Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    ControlBugs.sendExceptionAsEvent(activity, e);
                    Toast.makeText(
                                    activity,
                                    ConstTextCameras.GREŠKA_PRILIKOM_EKSPORTOVANJA_KAMERA,
                                    Toast.LENGTH_LONG).show();
                }
            } else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
                Toast.makeText(
                                activity,
                                ConstTextCameras.GREŠKA_PRILIKOM_EKSPORTOVANJA_KAMERA_NIJE_MOGUĆE_PISANJE_NA_MEMORIJSKU_KARTICU,
                                Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(
                                activity,
                                ConstTextCameras.GREŠKA_PRILIKOM_EKSPORTOVANJA_KAMERA_PROBLEM_SA_MEMORIJSKOM_KARTICOM,
                                Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            ControlBugs.sendExceptionAsEvent(activity, e);
            Toast.makeText(activity,
                            ConstTextCameras.NEPOZNATA_GREŠKA_PRILIKOM_EKSPORTOVANJA_KAMERA,
                            Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Static, so it needs only a path and a live view. It creates missing parent folders, then
     * builds one line per camera whose isUser is true: the camera's toData text followed by the
     * NEW_LINE constant. Other cameras are skipped, so when there are none an empty string is
     * passed to saveTekst.
     */
    public static void saveToFile(String pathData, CamerasLiveImageView liveImageView) {
        ControlFileAndroid.createFoldersToParent(pathData);
        List<CameraDescription> dodate = liveImageView.values();
        StringBuffer stringBuf = ControlObjects.createStringBuffer();
        for (CameraDescription descr : dodate) {
            if (descr.isUser()) {
                stringBuf.append(descr.toData());
                stringBuf.append(ConstMethods.getNEW_LINE_CONST());
            }
        }
        ControlFileAndroid.saveTekst(pathData, dataExport(stringBuf));
    }

    /**
     * The path is the external storage root, then the configured cameras folder, then the cameras
     * file name, joined with the platform separator.
     */
    static String getPathData() {
        return Environment.getExternalStorageDirectory() + File.separator + ControlCamerasConfigurationFile.getCamerasFolder() + File.separator
                + ControlCamerasConfigurationFile.getCamerasFile();
    }

    /**
     * Turns a null buffer into an empty string instead of throwing.
     */
    static String dataExport(StringBuffer data) {
        if (data == null) return "";
        return data.toString();
    }

}
