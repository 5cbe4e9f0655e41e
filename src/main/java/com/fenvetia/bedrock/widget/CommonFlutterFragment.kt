package com.fenvetia.bedrock.widget

import com.idlefish.flutterboost.containers.FlutterBoostFragment

/**
 * Open so screens can subclass it, and it adds no behaviour of its own.
 */
open class CommonFlutterFragment : FlutterBoostFragment() {
}
