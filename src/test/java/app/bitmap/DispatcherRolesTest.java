/*
 * Pins what CodecDispatcher does for each integer it is built with, one role per test: consuming
 * tasks and executors, mapping objects to values, creating loaders and helpers, reporting result
 * codes and loading extractor constructors. Each call builds a fresh dispatcher, so no state
 * carries from one assertion to the next. Robolectric supplies the application context, the system
 * services and the activity.
 */
package app.bitmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import androidx.media3.decoder.flac.FlacExtractor;
import androidx.media3.decoder.midi.MidiExtractor;
import com.google.android.gms.tasks.Task;
import common.TrackGroupInfo;
import core.PlayerState;
import core.TaskHolder;
import custom.CustomContentLoader;
import custom.CustomLoaderHelper;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import listing.ItemWrapper;
import loaders.ContentLoader;
import model.ValuePair;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSubscriptionManager;
import support.LoaderHelper;

@RunWith(RobolectricTestRunner.class)
public class DispatcherRolesTest {

    @Test
    public void accept() {
        // With 10, accepting a holder that wraps a task must not throw, while a holder that wraps
        // null is expected to raise NullPointerException.
        new CodecDispatcher(10).accept(new TaskHolder(new Task()));
        assertThrows(NullPointerException.class, () -> new CodecDispatcher(10).accept(new TaskHolder(null)));
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // With 0, accept receives the executor itself and must leave it shut down.
        new CodecDispatcher(0).accept(executor);
        assertTrue(executor.isShutdown());
    }

    @Test
    public void apply() {
        // With 7 an ItemWrapper maps to a one-element list of its item, and with 8 an extractor
        // maps to its simple class name.
        assertEquals(Collections.singletonList("x"), new CodecDispatcher(7).apply(new ItemWrapper("x")));
        assertEquals("MidiExtractor", new CodecDispatcher(8).apply(new MidiExtractor()));
        PlayerState player = new PlayerState(Arrays.asList(new TrackGroupInfo("audio"), new TrackGroupInfo("video")));
        // With 9 the player's track groups map to their items in list order.
        assertEquals(Arrays.asList("audio", "video"), new CodecDispatcher(9).apply(player));
        ValuePair pair = new ValuePair("first", "second");
        // The same pair gives its first value with 24 and its second with 0.
        assertEquals("first", new CodecDispatcher(24).apply(pair));
        assertEquals("second", new CodecDispatcher(0).apply(pair));

        Context context = RuntimeEnvironment.getApplication();
        // With 12 the ActivityManager from Robolectric's application maps to false.
        assertEquals(false, new CodecDispatcher(12).apply(context.getSystemService(ActivityManager.class)));
        Intent intent = new Intent("open");
        // With 13 an activity maps to the very Intent it was started with, which is why assertSame
        // is used.
        assertSame(intent, new CodecDispatcher(13).apply(Robolectric.buildActivity(Activity.class, intent).get()));
        SubscriptionManager subscriptions = context.getSystemService(SubscriptionManager.class);
        // A shadow subscription with id 1 is made active, so the manager has exactly one
        // subscription to report.
        SubscriptionInfo sim = ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder().setId(1).buildSubscriptionInfo();
        shadowOf(subscriptions).setActiveSubscriptionInfos(sim);
        // With 14 the manager maps to its list of active subscriptions.
        assertEquals(Collections.singletonList(sim), new CodecDispatcher(14).apply(subscriptions));
    }

    @Test
    public void loadersAndHelpers() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // With 3 the helper is a plain LoaderHelper that holds the given context.
        LoaderHelper helper = new CodecDispatcher(3).createHelper(context);
        assertEquals(LoaderHelper.class, helper.getClass());
        assertSame(context, helper.context);
        // With 4 the helper is the custom subclass instead.
        assertEquals(CustomLoaderHelper.class, new CodecDispatcher(4).createHelper(context).getClass());
        // With 5 the loader is a plain ContentLoader that holds the helper passed in, and with 6
        // it is the custom subclass.
        ContentLoader loader = new CodecDispatcher(5).createLoader(context, helper);
        assertEquals(ContentLoader.class, loader.getClass());
        assertSame(helper, loader.helper);
        assertEquals(CustomContentLoader.class, new CodecDispatcher(6).createLoader(context, helper).getClass());
    }

    @Test
    public void resultCodeOf() {
        // The same kind of Task yields different expected codes with 1 and 2.
        assertEquals(403, new CodecDispatcher(1).resultCodeOf(new Task()));
        assertEquals(-1, new CodecDispatcher(2).resultCodeOf(new Task()));
    }

    @Test
    public void loadExtractorConstructor() throws Exception {
        // With 28 the result is FlacExtractor's one-int constructor, and with 0 it is
        // MidiExtractor's no-argument one.
        assertEquals(FlacExtractor.class.getConstructor(int.class), new CodecDispatcher(28).loadExtractorConstructor());
        assertEquals(MidiExtractor.class.getConstructor(), new CodecDispatcher(0).loadExtractorConstructor());
    }

    @Test
    public void mergesRecordsByTheirOwnKeys() throws Exception {
        // Both records carry device_id and session_id; only the backup carries referrer and
        // open_id.
        JSONObject primary = new JSONObject().put("device_id", "p").put("session_id", 2);
        JSONObject backup = new JSONObject().put("device_id", "b").put("referrer", "r").put("session_id", 1).put("open_id", 3);
        JSONObject device = new CodecDispatcher(15).a(primary, backup);
        assertEquals(2, device.length());
        assertEquals("p", device.get("device_id"));
        assertEquals("r", device.get("referrer"));
        // The same two records are passed again, this time with 0.
        JSONObject component = new CodecDispatcher(0).a(primary, backup);
        assertEquals(2, component.length());
        assertEquals(2, component.get("session_id"));
        assertEquals(3, component.get("open_id"));
    }

    @Test
    public void crashRuleTellsAnalyticsThrowables() {
        Throwable fromAnalytics = new Throwable();
        // The single frame names a class under the analytics package in the string, while the
        // second Throwable keeps the stack of the place where it was created.
        fromAnalytics.setStackTrace(new StackTraceElement[] {new StackTraceElement("io.appmetrica.analytics.impl.Xy", "run", null, 1)});
        assertTrue(new CodecDispatcher(0).a(fromAnalytics));
        assertFalse(new CodecDispatcher(0).a(new Throwable()));
    }
}
