/*
 * Open ViewModel subclass with no added behaviour, used as a common supertype.
 */
package com.fenvetia.bedrock.base.viewmodel

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
