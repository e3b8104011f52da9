/*
 * At application start, loads rules from a bundled asset into the shared AdFilter instance, then
 * registers activity lifecycle callbacks. The asset text is joined into one string, decoded
 * through StringCodec and parsed as a JSON array of strings.
 */
package rm.aa.adremover;

import filter.AdFilter;

import android.text.TextUtils;
import android.util.Log;

import com.renvera.mod.App;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONArray;

public class RMApplication extends App {
    @Override
    public final void onCreate() {
        // Base class setup runs before any filter work.
        super.onCreate();
        AdFilter adRemover = AdFilter.getInstance();
        try {
            // Read the encoded rule list from the assets and add each entry to the filter.
            InputStream open = getAssets().open(codec.StringCodec.decode("", ""));
            StringBuffer stringBuffer = new StringBuffer();
            if (open != null) {
                InputStreamReader inputStreamReader = new InputStreamReader(open);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    // readLine drops line terminators, so lines are joined with no separator.
                    stringBuffer.append(readLine);
                }
                open.close();
            }
            // An empty asset skips decoding and parsing, leaving the rules unchanged.
            if (!TextUtils.isEmpty(stringBuffer.toString())) {
                String json = codec.StringCodec.decode(stringBuffer.toString(), codec.StringCodec.decode("", ""));
                JSONArray jsonArray = new JSONArray(json);
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Entries are added in array order; a failure partway keeps those already
                    // added.
                    adRemover.rules.add(jsonArray.getString(i));
                }
            }
        } catch (Exception e) {
            // Any read, decode or parse failure is logged and swallowed, so startup continues.
            Log.w(codec.StringCodec.decode("", ""), codec.StringCodec.decode("", "") + e);
            e.printStackTrace();
        }
        // Outside the try, so callbacks are registered even when rule loading fails.
        registerActivityLifecycleCallbacks(new lifecycle.ActivityCallbacks());
    }
}
