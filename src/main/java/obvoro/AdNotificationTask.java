/*
 * Fetches an ad configuration in the background and turns it into a system notification that opens
 * a link when tapped. The receiver passed in is shared state: the task writes the config, link,
 * image URLs, title and text into its fields, then reads them back. A nonzero enabled flag decides
 * whether anything is posted, and a non-empty large image URL picks an expanded notification over
 * a plain one. Any exception ends the task quietly.
 */
package obvoro;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.gameprvns.omigame.R;
import com.vnstart.catbattle.InternetReceiver;

import java.io.InputStream;
import java.net.URL;

public final class AdNotificationTask extends AsyncTask {
   private InternetReceiver receiver;

   public AdNotificationTask(InternetReceiver receiver) {
      this.receiver = receiver;
   }

   private Void fetchAndNotify() {
      try {
         receiver.config = new AdConfigFetcher(receiver.context);
         receiver.config.fetch();
         // Values must hold at least five entries: link, large image, icon, title, text; fewer
         // throws and is swallowed below.
         if (receiver.config.values != null) {
            receiver.link = receiver.config.values.get(0).toString();
            receiver.largeImageUrl = receiver.config.values.get(1).toString();
            receiver.imageUrl = receiver.config.values.get(2).toString();
            receiver.title = receiver.config.values.get(3).toString();
            receiver.text = receiver.config.values.get(4).toString();
         } else {
            // Only title and text get defaults here; link and the image URLs keep whatever the
            // receiver already held.
            receiver.title = "Game hot 2014";
            receiver.text = "Tải ngay tại google play";
         }

         Log.d("-------------------", "Enable : " + receiver.config.enabled);
         // Zero skips posting, though the config is still fetched and logged.
         if (receiver.config.enabled != 0) {
            // Downloaded before the branch because both branches use it as the large icon.
            Bitmap icon = BitmapFactory.decodeStream((InputStream)(new URL(receiver.imageUrl)).getContent());
            // An empty large image URL selects the plain builder in the else branch.
            if (!"".equals(receiver.largeImageUrl)) {
               Bitmap bigPicture = BitmapFactory.decodeStream((InputStream)(new URL(receiver.largeImageUrl)).getContent());
               ExpandedNotice style = new ExpandedNotice();
               style.largeIcon = bigPicture;
               style.title = receiver.title;
               NotificationBuilderWrapper builder = (new NotificationBuilderWrapper(receiver.context)).build();
               builder.notification.tickerText = receiver.title;
               builder.contentTitle = receiver.title;
               builder.contentText = receiver.text;
               builder.notification.icon = R.drawable.ic_launcher;
               builder.notification.ledARGB = Color.RED;
               builder.notification.ledOnMS = 500;
               builder.notification.ledOffMS = 500;
               boolean ledsEnabled;
               // With 500 ms on and 500 ms off set above, both are nonzero, so ledsEnabled is true
               // and FLAG_SHOW_LIGHTS ends up set.
               if (builder.notification.ledOnMS != 0 && builder.notification.ledOffMS != 0) {
                  ledsEnabled = true;
               } else {
                  ledsEnabled = false;
               }

               // set or clear the show-lights flag depending on the LED timings
               builder.notification.flags = (ledsEnabled?Notification.FLAG_SHOW_LIGHTS:0) | builder.notification.flags & ~Notification.FLAG_SHOW_LIGHTS;
               builder = builder.build();
               builder.notification.when = System.currentTimeMillis();
               builder = builder.setStyle(style);
               builder.largeIcon = icon;
               // A tap fires ACTION_VIEW on the configured link, with request code 0 and no flags.
               Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(receiver.link));
               builder.contentIntent = PendingIntent.getActivity(receiver.context, 0, viewIntent, 0);
               ((NotificationManager)receiver.context.getSystemService("notification")).notify(R.drawable.ic_launcher, NotificationFactory.getInstance().create(builder));
            } else {
               // Same title, text, icon and red 500/500 ms lights, plus auto-cancel so a tap
               // dismisses it.
               NotificationManager manager = (NotificationManager)receiver.context.getSystemService("notification");
               Notification.Builder builder = new Notification.Builder(receiver.context);
               Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(receiver.link));
               PendingIntent contentIntent = PendingIntent.getActivity(receiver.context, 0, viewIntent, 0);
               builder.setSmallIcon(R.drawable.ic_launcher).setLargeIcon(icon).setContentTitle(receiver.title).setContentText(receiver.text).setTicker(receiver.title).setLights(Color.RED, 500, 500).setWhen(System.currentTimeMillis()).setContentIntent(contentIntent).setAutoCancel(true);
               // Both branches use R.drawable.ic_launcher as the id, so a later run replaces the
               // earlier notification.
               manager.notify(R.drawable.ic_launcher, builder.getNotification());
            }
         }
      } catch (Exception e) {
      }

      return null;
   }

   @Override
   protected final Object doInBackground(Object... params) {
      return this.fetchAndNotify();
   }
}
