package unnamed

/** One input of the type-on-your-phone form: its form [name], shown [label], and whether it is [secret]. */
class FormField(@JvmField val name: String, @JvmField val label: String, @JvmField val secret: Boolean)
