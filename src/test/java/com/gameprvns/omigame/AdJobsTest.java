package com.gameprvns.omigame;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import com.Cat.Sky.gameprvns.gametop.yongchuangemodaoHW;
import java.nio.file.*;
import java.util.*;
import java.util.function.Supplier;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {
  @BeforeClass
  public static void startAdServer() throws Exception {
    Process adServer = new ProcessBuilder("sh", "-c", "cp -r stubs target && cd target/stubs && exec python3 -u -m http.server 8642").start();
    Runtime.getRuntime().addShutdownHook(new Thread(adServer::destroy));
    new Scanner(adServer.getInputStream()).nextLine();
    System.setProperty("http.proxyHost", "127.0.0.1");
  }

  @Test
  public void launchShowsAdDialogThatOpensPlayUnlessOffline() throws Exception {
    assertNull(launchWithProxyPort("1"));
    var dialog = launchWithProxyPort("8642");
    assertEquals("Tải ngay tại google play", shadowOf(dialog).getMessage().toString());
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    var view = await(shadowOf(RuntimeEnvironment.getApplication())::getNextStartedActivity);
    assertEquals(Intent.ACTION_VIEW + " http://play.google.com", view.getAction() + " " + view.getData());
  }

  @Test
  public void connectivityChangePostsBigPictureAd() throws Exception {
    var ad = notificationFor("", "");
    assertEquals("Tải ngay tại google play", ad.extras.getString(Notification.EXTRA_TEXT));
    assertNotNull(ad.extras.get(Notification.EXTRA_PICTURE));
    assertEquals(Notification.FLAG_AUTO_CANCEL, ad.flags & Notification.FLAG_AUTO_CANCEL);
    assertEquals("http://play.google.com", shadowOf(ad.contentIntent).getSavedIntent().getDataString());
  }

  @Test
  public void disabledConfigPostsNothingAndNoLargeImageAPlainAd() throws Exception {
    assertNull(notificationFor("\"enabled\": 1", "\"enabled\": 0"));
    assertNull(notificationFor("\"http://127.0.0.1:8642/big\"", "\"\"").extras.get(Notification.EXTRA_PICTURE));
  }

  static AlertDialog launchWithProxyPort(String port) throws Exception {
    System.setProperty("http.proxyPort", port);
    Robolectric.buildActivity(yongchuangemodaoHW.class).setup();
    return await(ShadowAlertDialog::getLatestAlertDialog);
  }

  static Notification notificationFor(String configEntry, String replacement) throws Exception {
    Files.writeString(Paths.get("target/stubs/ad"), Files.readString(Paths.get("stubs/ad")).replace(configEntry, replacement));
    var context = RuntimeEnvironment.getApplication();
    context.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
    return await(() -> shadowOf(context.getSystemService(NotificationManager.class)).getNotification(R.drawable.ic_launcher));
  }

  static <T> T await(Supplier<T> check) throws InterruptedException {
    T value = null;
    for (int i = 0; i < 100 && (value = check.get()) == null; i++) {
      Thread.sleep(100);
      ShadowLooper.idleMainLooper();
    }
    return value;
  }
}
