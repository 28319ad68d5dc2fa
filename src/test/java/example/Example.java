/*
 * Runs the library as a calling app would and prints each result. It parses a random AES-GCM key
 * with a TINK prefix and id 42, decodes a small PNG into a pooled buffer and releases it, passes
 * two JSON device records to a with 15, and maps a PlayerState's track groups to their items. Each
 * step builds its own objects, so the steps do not depend on one another.
 */
package example;

import android.graphics.Bitmap;
import app.bitmap.BitmapPool;
import app.bitmap.CodecDispatcher;
import app.bitmap.PooledBitmap;
import com.google.crypto.tink.proto.AesGcmKey;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import common.TrackGroupInfo;
import core.PlayerState;
import crypto.CryptoKey;
import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;
import java.util.Arrays;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import serialization.SerializedKey;

/**
 * Plays the app that calls this library, under Robolectric, and prints what each call returns.
 * Run: mvn -B -q test -Dtest=Example -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws Exception {
        byte[] keyValue = new byte[32];
        new SecureRandom().nextBytes(keyValue);
        ByteString gcmKey = AesGcmKey.newBuilder().setVersion(0).setKeyValue(ByteString.copyFrom(keyValue)).build().toByteString();
        // With TINK the id 42 is required; passing null would fail CryptoKey's id check.
        CryptoKey key = new CodecDispatcher(20).parseKeyset(
                new SerializedKey("type.googleapis.com/google.crypto.tink.AesGcmKey", gcmKey, OutputPrefixType.TINK, 42));
        System.out.println("parsed key: " + key.parameters + ", " + key.keyBytes.size() + " key bytes, id " + key.idRequirement);

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        BitmapPool pool = new BitmapPool();
        PooledBitmap buffer = pool.obtain();
        // png.size() gives the full length, so the whole PNG is offered for decoding.
        buffer.bitmap = CodecDispatcher.decodeBitmap(png.size(), png.toByteArray());
        System.out.println("decoded bitmap: " + buffer.bitmap.getWidth() + "x" + buffer.bitmap.getHeight());
        // The buffer goes back to the pool cleared, so the next obtain is expected to return this
        // same instance with no bitmap.
        buffer.release();
        System.out.println("released; the pool hands the same cleared buffer out again: "
                + (pool.obtain() == buffer && buffer.bitmap == null));

        JSONObject stored = new JSONObject().put("device_id", "d-1");
        JSONObject backup = new JSONObject().put("device_id", "d-0").put("referrer", "store");
        System.out.println("merged device record: " + new CodecDispatcher(15).a(stored, backup));

        PlayerState player = new PlayerState(Arrays.asList(new TrackGroupInfo("audio"), new TrackGroupInfo("subtitles")));
        // With 9 the dispatcher lists each track group's item, here audio then subtitles.
        System.out.println("track group items: " + new CodecDispatcher(9).apply(player));
    }
}
