package com.ucweb.union.ads.mediation;

import android.content.Context;

import com.ucweb.union.ads.adapter.AdColonyAdapter;
import com.ucweb.union.ads.adapter.AdMobAdapter;
import com.ucweb.union.ads.adapter.FacebookAdapter;
import com.ucweb.union.ads.adapter.UnionAdapter;
import com.ucweb.union.ads.adapter.UnityAdapter;
import com.ucweb.union.ads.adapter.VungleAdapter;
import com.ucweb.union.ads.mediation.base.BannerAdapter;
import com.ucweb.union.ads.mediation.base.InterstitialAdapter;
import com.ucweb.union.ads.mediation.config.model.AdConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * Reads the config of a pub from assets/union_mediation.json, where each pub names its
 * "network", "placement_id", "app_id" and "refresh_interval", and creates the adapter of that
 * network.
 */
public final class Mediation {

    /**
     * Returns null when the pub has no config.
     */
    public static AdConfig config(Context context, String pub) {
        try {
            InputStream in = context.getAssets().open("union_mediation.json");
            // The "\\A" delimiter makes next() return the whole file as one token.
            String text = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            in.close();
            // optJSONObject gives null when the pub is absent or its value is not an object. Both
            // cases end in a null config, as does a file that fails to read or parse.
            JSONObject entry = new JSONObject(text).optJSONObject(pub);
            return entry == null ? null : new AdConfig(entry);
        } catch (IOException | JSONException e) {
            return null;
        }
    }

    /**
     * Returns the adapter whose network the config names, or null for an unknown network.
     */
    public static InterstitialAdapter interstitial(AdConfig config) {
        // Every call makes a new instance of each adapter, so each lookup returns a fresh adapter.
        // The first adapter whose name equals the config's "network" wins.
        InterstitialAdapter[] adapters = {new UnionAdapter(), new AdMobAdapter(), new FacebookAdapter(),
                new AdColonyAdapter(), new UnityAdapter(), new VungleAdapter()};
        for (InterstitialAdapter adapter : adapters) {
            if (adapter.getNetworkName().equals(config.getString("network"))) {
                return adapter;
            }
        }
        return null;
    }

    /**
     * Returns null too for a network that has no banners.
     */
    public static BannerAdapter banner(AdConfig config) {
        InterstitialAdapter adapter = interstitial(config);
        // Only an adapter that also implements BannerAdapter serves banners.
        return adapter instanceof BannerAdapter ? (BannerAdapter) adapter : null;
    }
}
