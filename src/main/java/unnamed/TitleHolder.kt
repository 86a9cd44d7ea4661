package unnamed

import androidx.compose.ui.text.AnnotatedString

typealias TitleHolder = AnnotatedString
