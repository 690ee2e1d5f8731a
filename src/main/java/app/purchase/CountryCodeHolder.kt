package app.purchase

import androidx.annotation.DrawableRes

/** One page of the subscription info pager: its picture and its text. */
data class CountryCodeHolder(@DrawableRes val imageRes: Int, val text: String)
