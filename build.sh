set -e
mvn -q test-compile
m=~/.m2/repository
awk '/class/{t=$5}/=/{printf "com.ralnerex.science9577:%s/%s=0x%x\n",t,$4,$6}' src/main/java/com/ralnerex/science9577/R.java | sed '/style/s/_/./;/Base/s/_/./' >target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $m/org/robolectric/android-all/14*/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/app.apk target/res.zip
unzip -p $m/androidx/test/monitor/*/*.aar classes.jar >target/m.jar
unzip -qo -d target/test-classes target/m.jar
mvn test
