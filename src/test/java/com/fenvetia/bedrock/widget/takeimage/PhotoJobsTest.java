/*
 * Robolectric tests drive the picture flows a web page starts through its JS bridge, and check a
 * few image helpers on their own. The page tests open route yq_web against the server started once
 * per class and take the CommonJsCallNativeBridge from the page's web view. They call a bridge
 * method, then build each screen the app started from the intent Robolectric recorded. Each step
 * is followed by idle or idleUntil so that work posted to the main looper runs. Results are read
 * from the JavaScript the page last evaluated, from files on disk and from the server's URLs.
 */
package com.fenvetia.bedrock.widget.takeimage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.StubServer;
import com.fenvetia.bedrock.base.helper.ConfigHelper;
import com.fenvetia.bedrock.base.utils.LoginUtils;
import com.fenvetia.bedrock.helper.RouterManager;
import com.fenvetia.bedrock.widget.webkit.CommonJsCallNativeBridge;
import com.fenvetia.bedrock.widget.webkit.CommonWebViewActivity;
import com.fenvetia.bedrock.widget.webkit.CommonWebViewFragment;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.sybelio.download.ContentBodyPair;
import com.sybelio.dub.upload.UploadPicApiParameter;
import com.sybelio.dub.upload.UploadSuccessMessageData;
import com.sybelio.library.views.HorizontalListView;
import com.sybelio.utils.StorageManager;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import app.image.RotateBitmap;
import app.image.bridge.ConditionalUploadParams;
import app.image.bridge.UploadParams;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowWebView;

import stub.server.AppStubServer;

/**
 * The photo jobs a web page starts: photos taken with the camera and picked from the album upload in
 * one request and come back to the page as URLs; the crop screen crops; the viewer shows and saves
 * a page's picture.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoJobsTest {
    /**
     * Shared by every test in the class; its getBaseUrl prefixes each page and media URL used
     * here.
     */
    private static AppStubServer server;
    private Application app;

    @BeforeClass
    public static void startServer() throws Exception {
        // Being static, the server started here stays up across all tests in the class.
        server = StubServer.start();
    }

    /** A device with storage and a camera, whose user has granted the app its permissions. */
    @Before
    public void device() {
        app = RuntimeEnvironment.getApplication();
        // Passes true to isLicenceShown and clears the login state, so every test starts with the
        // same settings and signed out.
        ConfigHelper.INSTANCE.isLicenceShown(true);
        LoginUtils.INSTANCE.clearLoginState();
        // The camera's output file below is written under the mounted external storage directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Granted up front, so the camera and album flows run without a permission request to
        // answer.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Camera id 0 with default info, together with the FEATURE_CAMERA_ANY flag, makes the
        // device report a camera.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        // A component in package stub.camera that answers ACTION_IMAGE_CAPTURE, so the screen's
        // capture intent resolves to a handler; it is never built, only its request is read and
        // answered with receiveResult.
        ComponentName camera = new ComponentName("stub.camera", "stub.camera.CaptureActivity");
        pm.addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        // Implicit intents only match filters that carry CATEGORY_DEFAULT, so without this the
        // capture intent would not resolve.
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addIntentFilterForActivity(camera, capture);
    }

    /**
     * Moves the main looper's clock forward by the given seconds, running every task that falls
     * due in that span, delayed posts included.
     */
    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Polls done up to 250 times; each round advances the looper 50 ms and sleeps 20 ms of real
     * time so work on other threads can progress. That caps out at 12.5 s of looper time and about
     * 5 s of wall time, and it returns without failing if done never turns true, so callers assert
     * the condition again afterwards.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // The final idle runs whatever the last round posted, even when done was already true on
        // the first check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A real JPEG of the given size, standing for what the camera or the album holds. */
    private File jpeg(String name, int width, int height) throws Exception {
        // Lives in the app's cache dir; the filled rectangle covers the middle half of each side,
        // e.g. 1200×900 gives a 600×450 block starting at (300, 225), so the picture is not
        // uniform.
        File file = new File(app.getCacheDir(), name);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        image.getGraphics().fillRect(width / 4, height / 4, width / 2, height / 2);
        // Written as JPEG, which the upload check later confirms from the bytes the server
        // returns.
        ImageIO.write(image, "jpg", file);
        return file;
    }

    /** Opens the stand-in's page by route yq_web; the page's JS bridge and its web view. */
    private ShadowWebView openPage() {
        // Under Robolectric, navigateTo only records the started intent, so the
        // CommonWebViewActivity has to be built from it by hand.
        RouterManager.INSTANCE.navigateTo(app, "yq_web",
                Collections.singletonMap("url", server.getBaseUrl() + "/web/test.html"), false, null);
        idle(1);
        Intent intent = shadowOf(app).getNextStartedActivity();
        CommonWebViewActivity activity = Robolectric.buildActivity(CommonWebViewActivity.class, intent).setup().get();
        idle(1);
        // The shadow of the fragment's CommonWebView exposes the registered JS interface and the
        // last JavaScript evaluated, which is how the tests see what native code told the page.
        return shadowOf(CommonWebViewFragment.factory.getCommonWebView(activity.getWebFragment()));
    }

    /**
     * Calling methods on this object directly enters native code the same way page JavaScript
     * would.
     */
    private static CommonJsCallNativeBridge bridge(ShadowWebView page) {
        return (CommonJsCallNativeBridge) page.getJavascriptInterface(CommonWebViewFragment.JS_INTERFACE_NAME);
    }

    /**
     * Takes the next recorded intent, asserts it targets screen, runs the activity through setup
     * and idles a second. Each call uses up one intent, so calls must follow the order in which
     * the screens were started.
     */
    private static <T extends Activity> T startedScreen(Class<T> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle(1);
        return activity;
    }

    /**
     * Returns 0 while no adapter is set yet, so idleUntil can poll this before the first photo
     * shows up.
     */
    private static int photoCount(Activity screen) {
        ListAdapter adapter = ((HorizontalListView) screen.findViewById(R.id.student_takeimage_hlv_image_list)).getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    @Test
    public void photosTakenAndPickedUploadAndComeBackToThePageAsUrls() throws Exception {
        ShadowWebView page = openPage();
        // photoId q-7 must come back unchanged in the page callback; photoNum 3 is above the two
        // photos added here.
        bridge(page).showTakePhoto("{\"photoId\":\"q-7\",\"photoNum\":3}");
        idle(1);
        HomeWorkTakeImageActivity screen = startedScreen(HomeWorkTakeImageActivity.class);

        // The camera: it writes the photo the run gives it where the app asked, and answers OK.
        screen.findViewById(R.id.student_takeimage_btn_take_photo).performClick();
        idle(1);
        // The request's EXTRA_OUTPUT is the content URI where the screen expects the camera to
        // write.
        Intent capture = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // content://<package>.fileprovider/camera/<name>: the provider's "camera" root is DCIM/camera.
        assertEquals("camera", output.getPathSegments().get(0));
        // Copies a 1200×900 JPEG to the file that URI names, so the screen finds a real photo when
        // it handles the result.
        Files.copy(jpeg("taken.jpg", 1200, 900).toPath(),
                new File(Environment.getExternalStorageDirectory(), "DCIM/camera/" + output.getLastPathSegment()).toPath());
        // RESULT_OK with an empty intent, as a camera returns when it wrote to EXTRA_OUTPUT, so
        // the screen has to read the file rather than the intent's data.
        shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, new Intent());
        // The photo may be added after work off the main thread finishes, so the count is polled.
        idleUntil(() -> photoCount(screen) == 1);
        assertEquals(1, photoCount(screen));

        // The album: the picker asks the system picker, which hands back a second photo.
        screen.findViewById(R.id.student_takeimage_btn_choose_photo).performClick();
        idle(1);
        Intent album = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(ImageGridActivity.class.getName(), album.getComponent().getClassName());
        // Built from the recorded album intent; during setup the picker starts its own pick
        // request, which the next line takes.
        ImageGridActivity picker = Robolectric.buildActivity(ImageGridActivity.class, album).setup().get();
        Intent systemPick = shadowOf(picker).getNextStartedActivityForResult().intent;
        // The answer is a file URI to an 800×600 JPEG, after which the picker must finish with a
        // result of its own.
        shadowOf(picker).receiveResult(systemPick, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(jpeg("album.jpg", 800, 600))));
        assertTrue(picker.isFinishing());
        // Hands the picker's result code and intent to the screen as the answer to its album
        // request, linking the two activities as the system would.
        shadowOf(screen).receiveResult(album, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idleUntil(() -> photoCount(screen) == 2);
        assertEquals(2, photoCount(screen));

        // Upload, once confirmed: the page hears the URLs the server gave both files; the screen closes.
        screen.findViewById(R.id.student_takeimage_btn_ok).performClick();
        idle(1);
        // The OK button only opens a confirm dialog; its quit_ok button starts the upload.
        ShadowDialog.getLatestDialog().findViewById(R.id.quit_ok).performClick();
        String prefix = "vox.task.uploadPhotoCallback(";
        // The callback and the screen's finish may land in separate looper turns, so both are
        // waited for.
        idleUntil(() -> String.valueOf(page.getLastEvaluatedJavascript()).startsWith(prefix) && screen.isFinishing());
        String js = page.getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith(prefix));
        // The call reads vox.task.uploadPhotoCallback("<json>"): dropping the prefix and the final
        // ')' leaves a JS string literal, which JSONTokener.nextValue returns as a String holding
        // the JSON.
        String arg = (String) new JSONTokener(js.substring(prefix.length(), js.length() - 1)).nextValue();
        JSONObject answer = new JSONObject(arg);
        assertEquals("q-7", answer.getString("photoId"));
        JSONArray pictures = answer.getJSONArray("pictures");
        assertEquals(2, pictures.length());
        for (int i = 0; i < pictures.length(); i++) {
            assertTrue("a kept upload reads success", pictures.getJSONObject(i).getBoolean("success"));
            String url = pictures.getJSONObject(i).getString("url");
            // Each URL must point back at the server, and fetching it must yield the stored file.
            assertTrue(url, url.startsWith(server.getBaseUrl()));
            try (InputStream in = new URL(url).openStream()) {
                byte[] bytes = in.readAllBytes();
                // Java bytes are signed, so & 0xff turns 0xFF from -1 into 255 before comparing;
                // FF D8 is the JPEG start-of-image marker.
                assertTrue("a JPEG was uploaded", bytes.length > 2 && (bytes[0] & 0xff) == 0xFF && (bytes[1] & 0xff) == 0xD8);
            }
        }
        assertTrue(screen.isFinishing());
    }

    @Test
    public void cropScreenSavesTheMarkedPart() throws Exception {
        // Opened as the camera screen opens it for a photo from the gallery.
        Intent intent = new Intent(app, CropImageActivity.class)
                .putExtra(CropImageActivity.EXTRA_IMAGE_PATH, jpeg("photo.jpg", 1200, 900).getAbsolutePath());
        // Built directly with EXTRA_IMAGE_PATH; the crop frame appears only after the image loads,
        // hence the polling on highlightView.
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, intent).setup().get();
        idleUntil(() -> crop.highlightView != null);
        assertNotNull("the crop frame is shown", crop.highlightView);
        // getCropBounds is later compared with the saved file's pixel size, while drawRect gives
        // the on-screen frame the touches aim at.
        Rect whole = crop.highlightView.getCropBounds();
        // The user drags the frame's right edge to the middle.
        View cropView = crop.findViewById(R.id.image);
        // Copied, so the touch coordinates stay fixed while the drag moves the frame.
        Rect frame = new Rect(crop.highlightView.drawRect);
        float y = frame.exactCenterY();
        long t = SystemClock.uptimeMillis();
        // Down on the right edge at mid-height, move to the centre, then up, with event times 0,
        // 50 and 100 ms after t; the final 0 is the meta state.
        cropView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, frame.right, y, 0));
        cropView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, frame.exactCenterX(), y, 0));
        cropView.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, frame.exactCenterX(), y, 0));
        idle(1);
        Rect marked = crop.highlightView.getCropBounds();
        // The width must fall below three quarters of the original while the height stays the
        // same, e.g. a frame 1200 wide must end narrower than 900.
        assertTrue(whole + " -> " + marked, marked.width() < whole.width() * 3 / 4 && marked.height() == whole.height());

        // Confirming makes the screen write the cropped file, return its path under
        // EXTRA_IMAGE_PATH with RESULT_OK, and finish.
        crop.findViewById(R.id.ImageButton_SureScissor).performClick();
        idleUntil(crop::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        File cropped = new File(shadowOf(crop).getResultIntent().getStringExtra(CropImageActivity.EXTRA_IMAGE_PATH));
        BufferedImage image = ImageIO.read(cropped);
        assertNotNull(image);
        // The file must be exactly the marked size, so the crop is saved without any scaling.
        assertEquals(marked.width(), image.getWidth());
        assertEquals(marked.height(), image.getHeight());
    }

    @Test
    public void viewerShowsAndSavesThePagesPicture() throws Exception {
        ShadowWebView page = openPage();
        String url = server.getBaseUrl() + "/media/dub_cover.png";
        // index 0 picks the only picture; its title and desc are expected on the comment view
        // joined by a newline.
        bridge(page).showPhotoBrowser("{\"index\":0,\"pictures\":[{\"url\":\"" + url
                + "\",\"title\":\"封面\",\"desc\":\"配音封面\"}]}");
        idle(1);
        ImageActivity viewer = startedScreen(ImageActivity.class);
        assertEquals("封面\n配音封面", ((TextView) viewer.findViewById(R.id.comment)).getText().toString());

        // The save button shows once the picture is downloaded; saving copies it to the gallery.
        View save = viewer.findViewById(R.id.student_imageSaveBtn);
        // The save button starts hidden and is polled until the download makes it visible.
        idleUntil(() -> save.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, save.getVisibility());
        // Created first so that listFiles returns an array rather than null while the save is
        // polled.
        File gallery = new File(StorageManager.DIRECTORY_PICTURES);
        gallery.mkdirs();
        save.performClick();
        idleUntil(() -> gallery.listFiles().length > 0);
        File[] saved = gallery.listFiles();
        assertEquals(1, saved.length);
        // The saved file must match the server's bytes exactly, so saving copies the download
        // without re-encoding it.
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(saved[0].toPath()));
        }
        // The latest dialog is the progress dialog shown while saving; it must be closed by the
        // end.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue("the progress dialog closes once saved", !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aPagesWholeNumberUploadParameterIsSentAsWritten() {
        // All three builders get the same page JSON {"workId":12}; the first post pair must be
        // named workId and carry the digits 12 exactly as the page wrote them.
        ContentBodyPair first = new ConditionalUploadParams("{\"workId\":12}", new ArrayList<>(), "[]",
                UploadSuccessMessageData.IMAGE_TYPE).buildParameter().getPostData().get(0);
        assertEquals("workId", first.getName());
        assertEquals("12", first.getContentBody());
        assertEquals("12", new UploadParams("{\"workId\":12}", new ArrayList<>(), "[]", UploadSuccessMessageData.IMAGE_TYPE)
                .buildParameter().getPostData().get(0).getContentBody());
        assertEquals("12", new UploadPicApiParameter("{\"workId\":12}", new ArrayList<>(), "[]", UploadSuccessMessageData.IMAGE_TYPE, "")
                .buildParameter().getPostData().get(0).getContentBody());
    }

    @Test
    public void rotatedSizeFollowsTheRotation() {
        // At 0 degrees a 40×30 bitmap keeps its width and height; at 90 degrees they swap.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        assertEquals(40, new RotateBitmap(bitmap, 0).getRotatedWidth());
        assertEquals(30, new RotateBitmap(bitmap, 0).getRotatedHeight());
        assertEquals(30, new RotateBitmap(bitmap, 90).getRotatedWidth());
        assertEquals(40, new RotateBitmap(bitmap, 90).getRotatedHeight());
    }

    @Test
    public void gifViewKeepsItsPictureWhenTheNextFileIsUnreadable() throws Exception {
        ShadowBitmapFactory.setAllowInvalidImageData(false); // a missing file decodes to null, as on a device
        GifImageView view = new GifImageView(app);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The first call shows a 40×30 JPEG as a BitmapDrawable background; the second points at a
        // file that does not exist.
        view.setImageFile(jpeg("shown.jpg", 40, 30));
        view.setImageFile(new File(app.getCacheDir(), "missing.gif"));
        // The failed load must leave the bitmap already shown in place and not recycled.
        assertTrue(!((BitmapDrawable) view.getBackground()).getBitmap().isRecycled());
        // Attaching the view to an activity and then removing it runs the attach and detach paths.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(view);
        ((ViewGroup) view.getParent()).removeView(view); // a page the pager drops, to add again on the way back
        // After detach the background may be dropped, but if a BitmapDrawable is still set its
        // bitmap must not be recycled.
        assertTrue(!(view.getBackground() instanceof BitmapDrawable) || !((BitmapDrawable) view.getBackground()).getBitmap().isRecycled());
    }
}
