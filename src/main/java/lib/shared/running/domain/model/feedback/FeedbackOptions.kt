package lib.shared.running.domain.model.feedback

import app.feedback2.Difficulty
import app.feedback2.YesNo

/** The workout-complete difficulty answer (easy, perfect, hard). */
typealias DifficultyOption = Difficulty

/** The workout-complete "did you like it" answer. */
typealias LikeOption = YesNo
