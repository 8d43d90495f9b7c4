package unnamed

/** The rating sources the resolver asks, in order. */
typealias SourceList = List<IgdbSource>
