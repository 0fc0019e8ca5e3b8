// The view accessors that kotlinx.android.synthetic generated for layout activity_draw_main; the
// Android extensions compiler plugin is gone from current Kotlin, so they are written out here.
package kotlinx.android.synthetic.main.activity_draw_main

import android.app.Activity
import android.view.View
import com.prilania.cy.drawlibrary.R
import com.prilania.cy.drawlibrary.view.JddDrawRoomView

val Activity.iv_back: View get() = findViewById(R.id.iv_back)
val Activity.jdd_view: JddDrawRoomView get() = findViewById(R.id.jdd_view)
