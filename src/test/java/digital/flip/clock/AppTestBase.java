package digital.flip.clock;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AppPreferences;

import digital.flip.clock.base.AppOpenManager;
import digital.flip.clock.base.SplashActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.List;

/**
 * Starts the app as the launcher does, in the application Robolectric made for the test.
 */
@RunWith(AppTestBase.Runner.class)
public abstract class AppTestBase {

    /**
     * Installs the manifest's content providers before the application's onCreate, as a device
     * does, and gives each application a new process lifecycle owner.
     */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
            Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
            environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
            sandbox.bootstrappedClass(AppTestBase.class).getMethod("newProcessLifecycle").invoke(null);
            super.beforeTest(sandbox, method, bootstrappedMethod);
        }
    }

    public ActivityController<SplashActivity> splash;

    /** The owner is one per class loader, which tests share: it forgets earlier tests' observers and starts. */
    public static void newProcessLifecycle() {
        LifecycleOwner owner = ProcessLifecycleOwner.get();
        ReflectionHelpers.setField(owner, "mRegistry", new LifecycleRegistry(owner));
        ReflectionHelpers.setField(owner, "mStartedCounter", 0);
        ReflectionHelpers.setField(owner, "mResumedCounter", 0);
        ReflectionHelpers.setField(owner, "mPauseSent", true);
        ReflectionHelpers.setField(owner, "mStopSent", true);
    }

    /**
     * A new application each test; the process-wide singletons start anew with it. Animations end
     * at once: each frame moves the test's clock on, and the timers of earlier tests' clock screens
     * still flip their cards.
     */
    @Before
    public void newProcess() {
        ReflectionHelpers.setStaticField(AppPreferences.class, "instance", null);
        AppOpenManager.isShowingAd = false;
        ValueAnimator.setDurationScale(0);
    }

    public static void idle(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static SharedPreferences store() {
        return AppPreferences.getInstance(RuntimeEnvironment.getApplication()).sharedPreferences;
    }

    /** The AppOpenManager that FlipApplication made: it follows the activities. */
    public static AppOpenManager manager() {
        List<?> callbacks = ReflectionHelpers.getField(RuntimeEnvironment.getApplication(), "mActivityLifecycleCallbacks");
        return (AppOpenManager) callbacks.stream().filter(c -> c instanceof AppOpenManager).findFirst().get();
    }

    /** Opens the launcher's activity, the splash. */
    public ActivityController<SplashActivity> startSplash() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("digital.flip.clock");
        return splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
    }

    /** Follows the activity that the splash started, as the system does: the clock comes up, the splash goes. */
    public ActivityController<MainActivity> followSplash() {
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        splash.pause();
        ActivityController<MainActivity> clock = Robolectric.buildActivity(MainActivity.class, next).setup();
        splash.stop().destroy();
        return clock;
    }

    /** The user leaves the app from the clock and comes back to it, after the lifecycle library's 700 ms. */
    public static void leaveAndComeBack(ActivityController<MainActivity> clock) {
        clock.pause().stop();
        idle(700);
        clock.restart().resume();
        idle(0);
    }

    /** A first use: the splash, its half second, then the clock. */
    public ActivityController<MainActivity> openClock() {
        startSplash();
        idle(500);
        return followSplash();
    }
}
