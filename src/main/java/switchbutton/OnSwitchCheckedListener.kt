package switchbutton

import com.suke.widget.SwitchButton

/**
 * The name the code uses for SwitchButton.OnCheckedChangeListener: a listener set on a
 * SwitchButton gets its changes through onSwitchChanged.
 */
interface OnSwitchCheckedListener : SwitchButton.OnCheckedChangeListener {

    fun onSwitchChanged(switch: SwitchButton, isChecked: Boolean)

    override fun onCheckedChanged(view: SwitchButton, isChecked: Boolean) = onSwitchChanged(view, isChecked)
}
