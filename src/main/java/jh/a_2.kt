package jh

/** The name the code uses for Koin's ViewModelOwner (the store owner and state registry). */
typealias a_2 = org.koin.androidx.viewmodel.ViewModelOwner
