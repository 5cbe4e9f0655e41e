/*
 * Factory lambda that creates a new word-list MutableLiveData on each call, and its value starts
 * null.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

import com.fenvetia.bedrock.magic.model.MagicWordData

import java.util.ArrayList

internal val wordsDataFactory: () -> MutableLiveData<ArrayList<MagicWordData>> = {
    MutableLiveData<ArrayList<MagicWordData>>()
}
