package unnamed

// Plain types BaseFragment (first commit, in the build whole) implements and no file holds (raw names, no members called).

interface y62

interface q25

interface om1
