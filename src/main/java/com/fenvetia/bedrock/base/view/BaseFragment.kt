/*
 * Open Fragment subclass with no added behaviour, used as a common supertype.
 */
package com.fenvetia.bedrock.base.view

import androidx.fragment.app.Fragment

open class BaseFragment : Fragment()
