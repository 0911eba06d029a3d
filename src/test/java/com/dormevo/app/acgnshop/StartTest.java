/*
 * Starts the app the way a launcher does and waits until the home feed has loaded. It then prints
 * the visible texts and renders the window into a PNG file. The launcher class is resolved from
 * the manifest, so the test follows whichever activity the manifest names. GraphicsMode NATIVE
 * makes draw produce real pixels for the saved image.
 */
package com.dormevo.app.acgnshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: the launcher activity that the manifest names, against the stand-in server,
 * until the home feed shows; prints the texts on screen and saves target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTestCase {

    @Test
    public void launcherShowsHomeFeed() throws Exception {
        // Restricting the query to the app's own package makes only its activities match.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        // Exactly one launcher entry must exist, or it would be unclear which activity to start.
        assertEquals(1, launchers.size());
        Class<? extends Activity> launcher = Class.forName(launchers.get(0).activityInfo.name)
                .asSubclass(Activity.class);
        // setup runs the activity through create, start and resume, so its views are attached and
        // its first load has begun.
        Activity activity = Robolectric.buildActivity(launcher, main).setup().get();
        View root = activity.getWindow().getDecorView();
        // One category label appearing shows the feed data has arrived from the server, so the
        // card texts can be read next.
        waitFor(() -> texts(root).contains("手办模型"));
        List<String> texts = texts(root);
        System.out.println("On screen: " + texts);
        assertTrue(texts.toString(), texts.contains("星空少女 限定版手办"));

        // Needs a root that is already laid out; a zero width or height would make createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream fails if the target
        // directory does not exist.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to " + png.getAbsolutePath());
    }
}
