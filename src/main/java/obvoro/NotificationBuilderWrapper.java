package obvoro;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

final class NotificationBuilderWrapper {
   Context context;
   ExpandedNotice style;
   Notification notification = new Notification();
   String contentTitle, contentText;
   Bitmap largeIcon;
   PendingIntent contentIntent;

   NotificationBuilderWrapper(Context context) {
      this.context = context;
   }

   NotificationBuilderWrapper build() {
      notification.flags |= Notification.FLAG_AUTO_CANCEL;
      return this;
   }

   NotificationBuilderWrapper setStyle(ExpandedNotice style) {
      this.style = style;
      return this;
   }
}
