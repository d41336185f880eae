package org.bouncycastle.jcajce.util

import androidx.databinding.adapters.TextViewBindingAdapter
import com.ralvolia.feature.search2_alt.ui.main.SearchAltViewModel

/**
 * The search bar's text watcher (SearchBarBinding): data binding's holder of the view model's
 * method, the view model in [a]; each change of the typed text becomes the screen's query. The
 * binding hands it on only while it has a view model. R8 merged other holders under this name;
 * only the members that the files in the build use are here.
 */
class a_2 : TextViewBindingAdapter.OnTextChanged {
    @JvmField
    var a: SearchAltViewModel? = null

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        a!!.setQuery(s)
    }
}
