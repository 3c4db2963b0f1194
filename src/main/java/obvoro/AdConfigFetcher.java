package obvoro;

import android.content.Context;

import com.gameprvns.omigame.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URL;

public final class AdConfigFetcher {
   Context context;
   int enabled;
   JSONArray values;

   public AdConfigFetcher(Context context) {
      this.context = context;
   }

   void fetch() throws Exception {
      JSONObject config = new JSONObject(new String(new URL(context.getString(R.string.ad_config_url)).openStream().readAllBytes(), "UTF-8"));
      enabled = config.optInt("enabled");
      values = config.optJSONArray("values");
   }
}
