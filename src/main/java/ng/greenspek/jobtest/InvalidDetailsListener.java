package ng.greenspek.jobtest;

// clears the entry for the next try, as UnlockFailListener does
class InvalidDetailsListener extends UnlockFailListener {

	/**
	 * Adds no behaviour of its own; all handling is inherited from UnlockFailListener.
	 */
	InvalidDetailsListener(OPEN open) {
		super(open);
	}
}
