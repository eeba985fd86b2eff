/*
 * RecyclerView row holder whose whole row view is a single Button.
 */
package app.selectstore.ui

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView

class ButtonViewHolder(val buttonView: Button) : RecyclerView.ViewHolder(buttonView)
