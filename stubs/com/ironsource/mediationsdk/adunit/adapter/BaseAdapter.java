// Stand-in for the ironSource mediation SDK's adapter API (an ad service, not served at a version
// these adapters fit): only what the adapters call. Java, so that Kotlin reads its getters as properties.
package com.ironsource.mediationsdk.adunit.adapter;

import android.content.Context;
import com.ironsource.mediationsdk.adunit.adapter.listener.NetworkInitializationListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;

public abstract class BaseAdapter {
    public abstract String getNetworkSDKVersion();

    public abstract String getAdapterVersion();

    public abstract void init(AdData adData, Context context, NetworkInitializationListener listener);
}
