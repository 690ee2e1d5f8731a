package androidx.recyclerview.widget

/** The name the code uses for RecyclerView.Adapter. */
typealias d1_2 = RecyclerView.Adapter<*>
