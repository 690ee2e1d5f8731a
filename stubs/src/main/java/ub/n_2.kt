package ub

/** Ktor's Headers under the other name the code uses for it; see [app.net.encoding.n_2]. */
typealias n_2 = app.net.encoding.n_2
