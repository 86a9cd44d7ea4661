package unnamed;

public final class StringWriteAction extends ModifierNode implements Writable {
    public String stringValue;

    /**
     * Writes the stored string under the string-value semantics key.
     */
    @Override
    public final void writeTo(PropertyWriter writer) {
        String value = this.stringValue;
        SemanticsTableEntry entry = SemanticsTable.entries[15];
        SemanticsKey key = SemanticsKeys.STRING_VALUE;
        writer.write(key, value);
    }
}
