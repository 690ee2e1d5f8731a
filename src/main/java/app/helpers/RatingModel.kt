package app.helpers

/**
 * What the app stores (preferences key "ratingModel") about asking for a rating: set once a call
 * has connected, and once messages were sent after the first one.
 */
class RatingModel {
    @JvmField
    var callConnected: Boolean = false

    @JvmField
    var shouldShowRatingDialog: Boolean = false
}
