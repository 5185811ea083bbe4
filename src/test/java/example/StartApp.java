package example;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.altavio.bingtian.haokan.ui.activity.MainActivity;
import com.altavio.bingtian.haokan.ui.activity.TempActivity;
import com.free.baselib.base.Ktx;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.ApiStubServer;

/**
 * Starts the program: the backend stand-in on the app's default address (http://127.0.0.1:8091/), then the app
 * under Robolectric from the manifest's launcher activity, as a device would. Prints what the first screen shows
 * and saves it as target/first-screen.png.  Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        ApiStubServer server = new ApiStubServer();
        server.start(8091);
        try {
            // The host's part: the system creates the manifest's provider and starts the launcher activity.
            Robolectric.setupContentProvider(Ktx.class, "com.altavio.bingtian.haokan.KtxInstaller");
            Robolectric.buildActivity(TempActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(50)) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The app's clock runs on past the first-install cover (2.5 s) and short of the default drama (4.5 s).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            View root = main.getWindow().getDecorView();
            System.out.println("First screen (" + main.getClass().getSimpleName() + "), requests: " + server.requests());
            print(root);
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/first-screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Saved target/first-screen.png");
        } finally {
            server.stop();
        }
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
