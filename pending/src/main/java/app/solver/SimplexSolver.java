/*
 * Keeps a goal row for a simplex-style solve: a list of Variable references, each with nine weight
 * slots, plus the constant inherited from Solver. pickEntering picks the next variable to enter by
 * comparing weights from slot 8 down. updateFrom substitutes the solver's pivot row into the goal,
 * adding, rescaling or dropping variables. addVariable and removeVariable keep size, list order
 * and each variable's inGoal flag in step. tracker is one shared holder that is pointed at the
 * variable being examined before its weights are read.
 */
package app.solver;

import java.util.Arrays;

import app.purchase.PurchaseViewModel;

import app.home.HomeViewModel;

public final class SimplexSolver extends Solver {
    /**
     * Count of live entries at the front of variables; slots at or past it are never read by the
     * methods here.
     */
    public int size;
    /**
     * Each loop stores the current variable in value before reading weights, and updateFrom casts
     * owner back to this solver to remove a variable.
     */
    public final HomeViewModel tracker;
    /**
     * Starts at 128 slots and is doubled by addVariable when size outgrows it; sortBuffer is the
     * scratch array for the sort there.
     */
    public Variable[] variables;
    public Variable[] sortBuffer;

    public SimplexSolver(final PurchaseViewModel purchaseViewModel) {
        super(purchaseViewModel);
        size = 0;
        tracker = new HomeViewModel(this, this);
        variables = new Variable[128];
        sortBuffer = new Variable[128];
    }

    // Takes the first unmarked variable whose highest non-zero weight is negative,
    // then moves on to any later one whose weights compare smaller, highest slot first.
    @Override
    public final Variable pickEntering(boolean[] array) {
        // Index into variables of the current choice; it stays -1, and null is returned, when
        // every variable is marked or none qualifies.
        int best = -1;
        for (int index = 0; index < this.size; ++index) {
            final Variable variable = this.variables[index];
            // array is indexed by variable id, so it must cover the largest id present; a true
            // entry skips that variable.
            if (array[variable.id]) {
                continue;
            }
            final HomeViewModel tracker = this.tracker;
            tracker.value = variable;
            boolean better = false;
            // With no choice yet, only the sign counts: the first non-zero weight from slot 8 down
            // decides, and an all-zero variable never qualifies. E.g. weights[8]=0,
            // weights[7]=-0.5 qualifies, while weights[8]=0.2 does not.
            if (best == -1) {
                for (int i = 8; i >= 0; --i) {
                    final float weight = ((Variable)tracker.value).weights[i];
                    if (weight > 0.0f) {
                        break;
                    }
                    if (weight < 0.0f) {
                        better = true;
                        break;
                    }
                }
            }
            else {
                // Once a choice exists, later variables are compared with it, not checked for
                // sign, and the highest differing slot decides. E.g. best has weights[8]=-2 and
                // this one -3, so this one wins; a tie in every slot keeps the earlier one.
                final Variable current = this.variables[best];
                for (int j = 8; j >= 0; --j) {
                    final float currentWeight = current.weights[j];
                    final float weight = ((Variable)tracker.value).weights[j];
                    if (weight != currentWeight) {
                        better = (weight < currentWeight);
                        break;
                    }
                }
            }
            if (better) {
                best = index;
            }
        }
        Variable entering = null;
        if (best != -1) {
            entering = this.variables[best];
        }
        return entering;
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public final void updateFrom(final Problem problem, final Solver solver, final boolean flag) {
        // Without a pivot there is nothing to substitute, so the goal is left unchanged.
        final Variable pivot = solver.pivot;
        if (pivot == null) {
            return;
        }
        final Row row = solver.row;
        // Each row entry gives a variable and the factor by which the pivot's weights and the
        // solver's constant are added into the goal.
        for (int count = row.size(), i = 0; i < count; ++i) {
            final Variable variable = row.variableAt(i);
            final float factor = row.valueAt(i);
            final HomeViewModel tracker = this.tracker;
            tracker.value = variable;
            int added = 0;
            if (variable.inGoal) {
                // add the pivot's scaled weights; a variable whose weights all vanish leaves the list
                int allZero = 1;
                for (int j = 0; j < 9; ++j) {
                    final float[] weights = ((Variable)tracker.value).weights;
                    final float sum = weights[j] + pivot.weights[j] * factor;
                    weights[j] = sum;
                    // Sums within 1e-4 of zero are snapped to exactly 0 so round-off cannot keep a
                    // variable listed; e.g. 0.3 + 0.59998 * -0.5 = 0.00001 becomes 0.
                    if (Math.abs(sum) < 1.0E-4f) {
                        ((Variable)tracker.value).weights[j] = 0.0f;
                    }
                    else {
                        allZero = 0;
                    }
                }
                if (allZero != 0) {
                    ((SimplexSolver)tracker.owner).removeVariable((Variable)tracker.value);
                }
            }
            else {
                // A variable not yet in the goal takes the pivot's weights times factor outright,
                // with tiny products snapped to 0. It is then added even if every slot ends at 0.
                for (int k = 0; k < 9; ++k) {
                    final float weight = pivot.weights[k];
                    if (weight != 0.0f) {
                        float scaled;
                        if (Math.abs(scaled = weight * factor) < 1.0E-4f) {
                            scaled = 0.0f;
                        }
                        ((Variable)tracker.value).weights[k] = scaled;
                    }
                    else {
                        ((Variable)tracker.value).weights[k] = 0.0f;
                    }
                }
                added = 1;
            }
            if (added != 0) {
                this.addVariable(variable);
            }
            // The constant moves by the solver's constant times the same factor, once per row
            // entry.
            this.constant += solver.constant * factor;
        }
        // The pivot leaves the goal last; if it was not listed, removeVariable changes nothing.
        this.removeVariable(pivot);
    }
    
    @Override
    public final String toString() {
        String string = " goal -> (" + this.constant + ") : ";
        for (int i = 0; i < this.size; ++i) {
            this.tracker.value = this.variables[i];
            string = string + this.tracker + " ";
        }
        return string;
    }
    
    /**
     * Appends without a duplicate check; updateFrom only adds variables whose inGoal was false.
     */
    public final void addVariable(final Variable variable) {
        ++this.size;
        // size is already incremented, so growth happens when the new entry would not fit; e.g.
        // the 129th variable doubles 128 slots to 256.
        if (this.size > this.variables.length) {
            this.variables = Arrays.copyOf(this.variables, this.variables.length * 2);
            this.sortBuffer = Arrays.copyOf(this.variables, this.variables.length * 2);
        }
        this.variables[this.size - 1] = variable;
        // No sort runs when the new id is above the last one's, so adding in rising id order costs
        // nothing extra. Otherwise the live prefix is copied out, sorted with VariableComparator
        // and copied back.
        if (this.size > 1 && this.variables[this.size - 2].id > variable.id) {
            for (int i = 0; i < this.size; ++i) {
                this.sortBuffer[i] = this.variables[i];
            }
            Arrays.sort(this.sortBuffer, 0, this.size, new VariableComparator(0, this));
            for (int j = 0; j < this.size; ++j) {
                this.variables[j] = this.sortBuffer[j];
            }
        }
        // inGoal is what updateFrom checks to choose between adding to a variable's weights and
        // overwriting them.
        variable.inGoal = true;
        variable.addToRow(this);
    }
    
    /**
     * Matches by reference and shifts later entries one place left so the order holds. A variable
     * that is not found leaves size and inGoal untouched.
     */
    public final void removeVariable(final Variable variable) {
        for (int i = 0; i < this.size; ++i) {
            if (this.variables[i] == variable) {
                for (int j = i; j < this.size - 1; ++j) {
                    this.variables[j] = this.variables[j + 1];
                }
                --this.size;
                variable.inGoal = false;
                return;
            }
        }
    }
}
