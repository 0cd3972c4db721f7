package app.refs

/** The recorder's shared value holder (see app.model.FileInfo). */
typealias ObjectHolder = app.model.FileInfo
