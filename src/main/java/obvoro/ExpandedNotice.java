package obvoro;

import android.graphics.Bitmap;

final class ExpandedNotice {
   Bitmap largeIcon;
   String title;
}
