/*
 * Lists the four credential fields: address, pair code, username and password.
 */
package unnamed;

public enum CredentialField {
  ADDRESS,
  PAIR_CODE,
  USERNAME,
  PASSWORD
}
