package app.core.holder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.G;
import androidx.fragment.app.L;
import androidx.fragment.app.Q_2;
import androidx.fragment.app.y_2;
import androidx.recyclerview.widget.d0_2;

import com.facebook.internal.v_2;
import com.smarteist.autoimageslider.SliderPager;

import engine.CacheStrategy;
import engine.SourceFetchGenerator;

import http.HttpCall;
import http.HttpResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import like.LikeController;

import loading.LoadRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rest.RestCall;
import rest.RestCallback;
import rest.RestResponse;

import safety.CrashGuard;

import sdk.SdkCore;
import sdk.UserSettings;

import tracking.TrackingHelper;
import tracking.TrackingManager;

@RunWith(RobolectricTestRunner.class)
public class CallbackRolesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Object> seen = new ArrayList<>();

    @Before
    public void resetSdk() {
        TrackingManager.started = false;
        TrackingManager.helper = null;
        UserSettings.trackingSetting = new UserSettings.Setting();
        CrashGuard.disabledClasses.clear();
    }

    private static void waitForSdk() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        SdkCore.getExecutor().execute(done::countDown);
        done.await();
    }

    private void register(Q_2 manager, String name, boolean recursive) {
        ((List) manager.n.first).add(new G(new L() {
            @Override
            public void a(y_2 fragment) {
                seen.add(name + " attached");
            }

            @Override
            public void b(y_2 fragment) {
                seen.add(name + " detached");
            }

            @Override
            public void c(Q_2 fragmentManager, y_2 fragment, View view) {
                seen.add(name + " view");
            }
        }, recursive));
    }

    @Test
    public void fragmentEventsReachOwnCallbacksAndTheParentsRecursiveOnes() {
        Q_2.Host host = new Q_2.Host(Robolectric.buildActivity(FragmentActivity.class).get());
        Q_2 parentManager = new Q_2(host, null);
        Q_2 childManager = new Q_2(host, new y_2(parentManager));
        y_2 child = new y_2(childManager);
        register(childManager, "own", false);
        register(parentManager, "recursive", true);
        register(parentManager, "plain", false);
        childManager.n.dispatchAttached(child, false);
        childManager.n.dispatchViewCreated(child, new View(app), null, false);
        childManager.n.dispatchDetached(child, false);
        assertEquals(List.of("recursive attached", "own attached", "recursive view", "own view", "recursive detached", "own detached"), seen);
    }

    @Test
    public void rangeChecksScanBothWaysForPreferredThenAcceptableChildren() {
        d0_2.Parent parent = new d0_2.Parent(app);
        parent.setPadding(10, 0, 10, 0);
        int[][] edges = {{-20, 30}, {20, 60}, {95, 130}, {30, 80}};
        for (int[] edge : edges) {
            parent.addView(new View(app));
        }
        parent.layout(0, 0, 100, 10);
        for (int index = 0; index < edges.length; index++) {
            parent.getChildAt(index).layout(edges[index][0], 0, edges[index][1], 10);
        }
        ResourceHolder range = new ResourceHolder(new d0_2(0, parent));
        assertFalse(range.isViewVisible(parent.v(0)));
        assertTrue(range.isViewVisible(parent.v(1)));
        int inside = 24579;
        int overlapping = 0x140;
        assertSame(parent.v(1), range.findViewInRange(0, 4, inside, overlapping));
        assertSame(parent.v(3), range.findViewInRange(3, -1, inside, overlapping));
        assertSame(parent.v(3), range.findViewInRange(0, 4, 0, overlapping));
        assertSame(parent.v(0), range.findViewInRange(3, -1, 0, overlapping));
        assertNull(range.findViewInRange(2, 3, inside, overlapping));
    }

    @Test
    public void sliderInsetsTakeEachSidesSmallestUnlessConsumed() {
        SliderPager pager = new SliderPager(app);
        View inset = new View(app);
        inset.setOnApplyWindowInsetsListener((view, insets) -> {
            seen.add(insets);
            return insets.replaceSystemWindowInsets(5, 0, 30, 40);
        });
        pager.addView(new View(app));
        pager.addView(inset);
        WindowInsets given = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(10, 48, 20, 40)).build();
        assertEquals(Insets.of(5, 0, 20, 40), pager.dispatchApplyWindowInsets(given).getSystemWindowInsets());
        seen.clear();
        assertTrue(pager.dispatchApplyWindowInsets(WindowInsets.CONSUMED).isConsumed());
        assertTrue(seen.isEmpty());
    }

    @Test
    public void fetchResultsOfTheCurrentLoadAreCachedOrHandedOn() {
        SourceFetchGenerator generator = new SourceFetchGenerator("original", new CacheStrategy("REMOTE"), new SourceFetchGenerator.Callback() {
            @Override
            public void onFetchFailed(Object key, Exception exception, LoadRequest.Fetcher fetcher, Object dataSource) {
                seen.add("failed " + key + " " + exception.getMessage() + " " + dataSource);
            }

            @Override
            public void reschedule() {
                seen.add("reschedule");
            }

            @Override
            public void onFetchReady(Object key, Object data, LoadRequest.Fetcher fetcher, Object dataSource, Object attemptedKey) {
                seen.add("ready " + key + " " + data + " " + dataSource + " " + attemptedKey);
            }
        });
        LoadRequest remote = new LoadRequest("key", () -> "REMOTE");
        LoadRequest local = new LoadRequest("key", () -> "LOCAL");
        generator.currentLoad = remote;
        ResourceHolder remoteFetch = new ResourceHolder(1, remote, generator, false);
        ResourceHolder localFetch = new ResourceHolder(1, local, generator, false);
        remoteFetch.onDataReady("bytes");
        remoteFetch.onDataReady(null);
        remoteFetch.onLoadFailed(new Exception("lost"));
        localFetch.onDataReady("stale");
        localFetch.onLoadFailed(new Exception("stale"));
        generator.currentLoad = local;
        localFetch.onDataReady("file");
        assertEquals("bytes", generator.cachedData);
        assertEquals(List.of("reschedule", "ready key null REMOTE original", "failed original lost REMOTE", "ready key file LOCAL original"), seen);
    }

    @Test
    public void restResultsReachTheCallbackAndOnlyFatalErrorsEscape() {
        RestCall call = new RestCall(Integer::valueOf);
        ResourceHolder rest = new ResourceHolder(1, new RestCallback() {
            @Override
            public void onResponse(RestCall restCall, RestResponse response) {
                seen.add(response.body);
                throw new IllegalStateException("callback failed");
            }

            @Override
            public void onFailure(RestCall restCall, Throwable throwable) {
                seen.add(throwable.getClass().getSimpleName());
                throw new IllegalStateException("callback failed");
            }
        }, call, false);
        rest.onResponse(new HttpCall(), new HttpResponse(200, "42"));
        rest.onResponse(new HttpCall(), new HttpResponse(200, "not a number"));
        rest.onFailure(new HttpCall(), new IOException("offline"));
        assertEquals(List.of(42, "NumberFormatException", "IOException"), seen);
        ResourceHolder fatal = new ResourceHolder(1, rest.first, new RestCall(body -> {
            throw new LinkageError("fatal");
        }), false);
        assertThrows(LinkageError.class, () -> fatal.onResponse(new HttpCall(), new HttpResponse(200, "1")));
    }

    @Test
    public void likeStatusNeedsAnObjectIdAndRunsItsBatch() throws Exception {
        new ResourceHolder(1, null, new LikeController(app, "", "page"), false).onObjectReady();
        new ResourceHolder(1, null, new LikeController(app, "42", "page"), false).onObjectReady();
        waitForSdk();
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        assertEquals(2, broadcasts.size());
        assertEquals("com.facebook.sdk.LikeActionController.DID_ERROR", broadcasts.get(0).getAction());
        assertEquals("Invalid Object Id", broadcasts.get(0).getStringExtra("com.facebook.platform.status.ERROR_DESCRIPTION"));
        assertEquals("com.facebook.sdk.LikeActionController.UPDATED", broadcasts.get(1).getAction());
        assertEquals(List.of("42", "page"), List.of(broadcasts.get(1).getStringExtra("object"), broadcasts.get(1).getStringExtra("type")));
    }

    @Test
    public void trackingIsQueuedOnceOnlyWhenTheFlagAndTheUserSettingAreOn() throws Exception {
        new ResourceHolder(1, new v_2(true), "app", false).initTracking();
        UserSettings.trackingSetting.value = true;
        new ResourceHolder(1, new v_2(false), "app", false).initTracking();
        new ResourceHolder(1, null, "app", false).initTracking();
        waitForSdk();
        assertFalse(TrackingManager.started);
        new ResourceHolder(1, new v_2(true), "app", false).initTracking();
        waitForSdk();
        TrackingHelper started = TrackingManager.helper;
        assertEquals("app", started.appId);
        new ResourceHolder(1, new v_2(true), "other", false).initTracking();
        waitForSdk();
        assertSame(started, TrackingManager.helper);
    }

    @Test
    public void crashGuardDisablesAThrowingClassAndSkipsDisabledOnes() throws Exception {
        UserSettings.trackingSetting = null;
        new ResourceHolder(1, new v_2(true), "app", false).initTracking();
        assertTrue(CrashGuard.disabledClasses.contains(UserSettings.class));
        UserSettings.trackingSetting = new UserSettings.Setting();
        UserSettings.trackingSetting.value = true;
        new ResourceHolder(1, new v_2(true), "app", false).initTracking();
        CrashGuard.disabledClasses.clear();
        CrashGuard.disabledClasses.add(TrackingManager.class);
        new ResourceHolder(1, new v_2(true), "app", false).initTracking();
        waitForSdk();
        assertFalse(TrackingManager.started);
        assertNull(TrackingManager.helper);
    }
}
