/*
 * Declares a fragment type that adds nothing to CommonFlutterFragment and inherits all its
 * behaviour.
 */
package com.fenvetia.bedrock.work.view

import com.fenvetia.bedrock.widget.CommonFlutterFragment

class WorkFragment : CommonFlutterFragment()
