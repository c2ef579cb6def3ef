package digital.flip.clock;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The app's start, with Robolectric as its host: mvn -q test -Dtest=Launch
 * Opens the splash as the launcher does, follows it to the clock, lets the clock run and writes
 * target/clock.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch extends AppTestBase {

    @Test
    public void start() throws Exception {
        MainActivity clock = openClock().get();
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            idle(100);
        }
        System.out.println(((TextView) clock.findViewById(R.id.today_date)).getText());
        System.out.println(clock.hourFlip.getText() + ":" + clock.minuteFlip.getText() + ":" + clock.secondFlip.getText());

        View screen = clock.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/clock.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
