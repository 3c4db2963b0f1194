package obvoro;

import android.app.Notification;

final class NotificationFactory {
   static NotificationFactory getInstance() {
      return new NotificationFactory();
   }

   Notification create(NotificationBuilderWrapper b) {
      return Notification.Builder.recoverBuilder(b.context, b.notification).setContentTitle(b.contentTitle).setContentText(b.contentText)
            .setLargeIcon(b.largeIcon).setContentIntent(b.contentIntent)
            .setStyle(new Notification.BigPictureStyle().bigPicture(b.style.largeIcon).setBigContentTitle(b.style.title)).build();
   }
}
