package app.click

/**
 * Told the number of selected rows each time the selection changes in CollectMutiAdapter's edit
 * mode (the My List screen enables its remove button from it).
 */
typealias SelectionManager = (Int) -> Unit
