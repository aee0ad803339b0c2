package com.oblaza.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.garritia.cameras.ireland.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The program's start under Robolectric (README): launches the manifest's launcher activity
 * through MainApplication, with the app's HTTP pointed at a local server, and prints the screen.
 * Not part of the test run; start it with: mvn -B -q test -Dtest=StartScreen
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreen {

    @Test
    public void start() throws Exception {
        try (LocalCameraServer server = new LocalCameraServer()) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
            Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, main).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("Screen: " + type.getName());
            System.out.println("Title: " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
            ViewPager pager = activity.findViewById(R.id.pager);
            for (int tab = 0; tab < pager.getAdapter().getCount(); tab++) {
                System.out.println("Tab: " + pager.getAdapter().getPageTitle(tab));
            }
            for (String camera : Screens.titles(Screens.page(activity, 0).findViewById(R.id.GridViewAppCameras))) {
                System.out.println("  " + camera);
            }
        }
    }
}
