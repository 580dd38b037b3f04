package pellenia.base.ticket.model

/**
 * Stake stops of the ticket's stake slider (and of the responsible-gaming limit sliders), in
 * ascending order. A logged-in client gets the wider range; without a login the slider only
 * offers the small stakes.
 */
object TicketSliderInterval {

    val SLIDER_INTERVALS = doubleArrayOf(
        1.0, 2.0, 5.0, 10.0, 20.0, 50.0, 100.0, 200.0, 500.0, 1000.0, 2000.0, 5000.0
    )

    val SLIDER_INTERVALS_NO_LOGIN = doubleArrayOf(
        1.0, 2.0, 5.0, 10.0, 20.0, 50.0, 100.0
    )
}
