/*
 * Represents one solver variable together with the rows that reference it. addRowReference and
 * removeRowReference keep rowReferences as a duplicate-free packed array whose first rowSize slots
 * are live. removeFromRows and setConstantValue call back into each referenced row and then empty
 * the list. reset returns the object to a blank UNKNOWN state so it can be reused.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;

public class SolverRow {
    public enum VariableType {
        UNRESTRICTED, CONSTANT, SLACK, ERROR, UNKNOWN
    }

    private static int slackCounter = 1;
    private static int errorCounter = 1;
    private static int unrestrictedCounter = 1;
    private static int constantCounter = 1;
    private static int nextId = 1;

    private String debugName;

    public int variableIndex = -1;

    int pivotIndex = -1;

    public float value;

    public int refCount = 0;

    VariableType type;

    public boolean inBasis;

    public int variableCount = 0;

    public boolean hasConstant = false;

    /**
     * reset zeroes scratchWeights only; weights keeps its contents.
     */
    float[] weights = new float[9];
    float[] scratchWeights = new float[9];

    /**
     * Starts with 16 slots and doubles when full; only the first rowSize entries are meaningful.
     */
    SolverVariable[] rowReferences = new SolverVariable[16];
    int rowSize = 0;
    HashSet<SolverVariable> dependentRows = null;

    static void incrementRowCount() {
        nextId++;
    }

    public SolverRow(SolverRow.VariableType type, String debugName) {
        this.type = type;
    }

    public final void addRowReference(SolverVariable var) {

        // A linear identity scan makes adding a row that is already present a no-op.
        for (int i = 0; i < rowSize; i++) {

            if (rowReferences[i] == var) return;
        }

        // Example: when all 16 slots are used, the 17th add copies the array into 32 slots.
        if (rowSize >= rowReferences.length) {
            rowReferences = Arrays.copyOf(rowReferences, rowReferences.length * 2);
        }
        rowReferences[rowSize] = var;
        rowSize += 1;
    }

    public final void removeRowReference(SolverVariable v) {
        for (int i = 0, count = rowSize; i < count; i++) {
            if (rowReferences[i] == v) {
                // Shifts later entries left by one so the live entries stay packed and ordered; a
                // row not present leaves the array unchanged.
                for (int j = i; j < count - 1; j++) {
                    rowReferences[j] = rowReferences[j + 1];
                }
                rowSize -= 1;
                return;
            }
        }
    }

    public final void removeFromRows(SolverVariable variable) {
        for (int i = 0, count = rowSize; i < count; i++) {

            rowReferences[i].removeFromRow(variable, false);
        }

        // Clears the count without nulling slots, so old references stay in the array until
        // overwritten or reset.
        rowSize = 0;
    }


    public void setConstantValue(SolverSystem solverSystem, float value) {
        // value and hasConstant are set before the rows are notified, so each updateFromSystem
        // call already sees this variable as constant.
        this.value = value;
        hasConstant = true;
        for (int i = 0, count = rowSize; i < count; i++) {
            rowReferences[i].updateFromSystem(solverSystem, this, false);
        }

        rowSize = 0;
    }


    public void reset() {
        debugName = null;
        type = VariableType.UNKNOWN;
        refCount = 0;
        variableIndex = -1;
        pivotIndex = -1;
        value = 0;
        hasConstant = false;
        // Nulls only the live slots, so the reused object holds no row references.
        for (int i = 0; i < rowSize; i++) {
            rowReferences[i] = null;
        }
        rowSize = 0;
        variableCount = 0;
        inBasis = false;
        Arrays.fill(scratchWeights, 0);
    }

    public void setType(VariableType type, String s) {
        this.type = type;
    }

    @Override
    public String toString() {
        String s = "";
        // Prints debugName when set, otherwise the index, e.g. "-1" after reset.
        if (debugName != null) {
            s += "" + debugName;
        } else {
            s += "" + variableIndex;
        }

        return s;
    }
}
